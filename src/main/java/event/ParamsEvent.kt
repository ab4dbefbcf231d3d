package event

/** Posted once the remote parameters have been fetched (or the fetch has failed). */
class ParamsEvent
