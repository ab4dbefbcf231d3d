/*
 * Drives HoroscopeApi, OrderUploader and VipStatus against the backend that BackendRule starts,
 * and checks what reaches their callbacks. Each test fires a request whose answer arrives
 * asynchronously, and the callback stores the answer in a local variable. The test then waits in
 * waitForPosts until that variable is set before asserting. The quiz test also checks that the
 * parsed list lands in QuizRepository, and the upload test reads the image back over HTTP from the
 * reported URL. The order test reads what the server recorded, then fetches the customer to check
 * the VIP state.
 */
package app.ads4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.billing.OrderUploader
import app.data.QuizLoadCallback
import app.data.QuizRepository
import app.network.ApiClient
import com.calranix.relax.heart.activity.waitForPosts
import com.calranix.relax.heart.common.bean.AWSBean
import com.android.billingclient.api.Purchase
import com.calranix.relax.heart.common.bean.CustomerBean
import com.calranix.relax.heart.common.bean.QuizBean
import com.calranix.relax.heart.common.helper.HttpHelperResultQuizType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.BackendRule
import java.net.URL

/** HoroscopeApi against the replacement backend server, started here on a free port. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HoroscopeApiTest {

    /**
     * As a JUnit rule it wraps every test method, so each test gets the backend; server exposes
     * what that backend recorded, such as the orders list read in the last test.
     */
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun quizIndexArrivesAsQuizBeans() {
        var quizzes: List<QuizBean>? = null
        // The type from HttpHelperResultQuizType is what the response is parsed into, so
        // QuizLoadCallback hands the lambda a List<QuizBean>.
        HoroscopeApi.request(
            "/v1/quiz/index",
            HttpHelperResultQuizType().type,
            ApiClient.buildRequest("/v1/quiz/index", "GET", mapOf("version" to "17", "language" to HoroscopeApi.language), null),
            QuizLoadCallback { quizzes = it }
        )
        waitForPosts { quizzes != null }

        assertTrue(quizzes!!.isNotEmpty())
        // The callback's list must equal the repository's, so loading the index also fills
        // QuizRepository.quizList.
        assertEquals(quizzes, QuizRepository.quizList)
        val topic = quizzes!![0].data[0]
        assertTrue(topic.questions[0].choices.isNotEmpty())
        // Results must already arrive in descending score order with the lowest at 0: scores 80,
        // 40, 0 pass, while 40, 80, 0 fail the first assert.
        assertEquals(topic.results.sortedByDescending { it.score }, topic.results)
        assertEquals(0, topic.results.last().score)
    }

    @Test
    fun uploadedBitmapIsServedBackAtTheGivenUrl() {
        // A 40×30 all-red bitmap; after the round trip its size and the red channel of the centre
        // pixel (20, 15) are checked, with a threshold instead of 255 so a lossy re-encode still
        // passes.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        var url: String? = null
        val callback: (String?) -> Unit = { url = it }
        // The same lambda is both S3Uploader's listener and BitmapUploadCallback's callback, so
        // url is set whichever of the two reports the address.
        S3Uploader.listener = callback
        // The credential response is parsed into AWSBean and handed to BitmapUploadCallback
        // together with the bitmap to upload.
        HoroscopeApi.request(
            "/v1/user/credential",
            AWSBean::class.java,
            ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
            BitmapUploadCallback(bitmap, callback)
        )
        waitForPosts { url != null }

        // A plain java.net.URL read, so the uploaded bytes must really be served at that address.
        val bytes = URL(url).readBytes()
        val served = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertNotNull(served)
        assertEquals(40, served.width)
        assertEquals(30, served.height)
        assertTrue(Color.red(served.getPixel(20, 15)) > 200)
    }

    @Test
    fun unreachableServerEndsInOnFailure() {
        // Both the port property and the image URL point at port 1 on the loopback address, where
        // the connection is expected to fail, so only onFailure can end the wait.
        System.setProperty("backend.port", "1")
        var failed = false
        HoroscopeApi.requestSwapGender("http://127.0.0.1:1/none.jpg", 1, object : app.network.ImageLoadCallback<String> {
            override fun onSuccess(result: String) {}
            override fun onFailure() { failed = true }
        })
        waitForPosts { failed }
    }

    @Test
    fun uploadedOrderIsAnsweredNotPaidAndVipStaysFalse() {
        // The JSON constructor of Purchase is reached through reflection with isAccessible set;
        // the JSON carries the product id, token and order id that the uploader sends on.
        val purchase = Purchase::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }
            .newInstance(JSONObject("""{"productId":"com.future.me.face.vipyear","purchaseToken":"t1","orderId":"GPA.1"}"""))
        var refused = false
        // The server answers this upload as not paid, which reaches the test through onError, so
        // refused is the only flag the wait checks.
        OrderUploader(RuntimeEnvironment.getApplication()).uploadOrder(2, purchase, object : OrderUploader.PurchaseCallback {
            override fun onError(purchase: Purchase, e: Exception) { refused = true }
            override fun onSuccess2(purchase: Purchase) {}
        })
        waitForPosts { refused }
        // single() also fails if the order was recorded twice or not at all.
        assertTrue(server.orders.single().contains("com.future.me.face.vipyear"))

        var customer: CustomerBean? = null
        VipStatus.fetchCustomer { customer = it }
        waitForPosts { customer != null }
        // After the refused order, the fetched customer must not be VIP, and VipStatus.isVip()
        // must agree.
        assertFalse(customer!!.is_vip)
        assertFalse(VipStatus.isVip())
    }
}
