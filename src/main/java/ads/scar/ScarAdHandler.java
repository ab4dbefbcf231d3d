/*
 * Abstract base for SCAR ad loaders that holds an error callback plus cache, ad instance and query
 * info fields for subclasses to fill.
 */
package ads.scar;

import java.util.concurrent.ConcurrentHashMap;

import admodel.QueryInfo;
import adstate.AdInstance;

public abstract class ScarAdHandler implements ScarAdLoader {

    public ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public ErrorHandler<ScarAdError> errorHandler;
    public AdInstance adInstance;
    /**
     * ShowAdTask calls show on this field, so it must be set before such a task runs.
     */
    public QueryInfo queryInfo;

    public ScarAdHandler(ErrorHandler<ScarAdError> errorHandler) {
        this.errorHandler = errorHandler;
    }
}
