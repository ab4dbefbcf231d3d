package support;

/** Base of the set helpers in app.collections. */
public class SetsBase {
}
