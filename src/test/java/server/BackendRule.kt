package server

import org.junit.rules.ExternalResource

/**
 * Starts the replacement backend on a free port for each test and points the app at it
 * (`backend.port`), putting the port set before back after the test.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
    private var port: String? = null

    override fun before() {
        server = BackendServer.start(0)
        port = System.getProperty("backend.port")
        System.setProperty("backend.port", server.port.toString())
    }

    override fun after() {
        server.stop()
        port?.let { System.setProperty("backend.port", it) } ?: System.clearProperty("backend.port")
    }
}
