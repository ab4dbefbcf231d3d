/*
 * Callback contract that receives one error of a chosen ErrorInfo subtype.
 */
package ads.scar;

public interface ErrorHandler<T extends ErrorInfo> {
    void handleError(T error);
}
