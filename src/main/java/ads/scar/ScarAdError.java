/*
 * Plain ErrorInfo that carries a category enum, a description and an argument array, with the code
 * fixed at -1 and the domain at null unless a subclass such as GmaAdError overrides them.
 */
package ads.scar;

public class ScarAdError implements ErrorInfo {
    public ScarAdError(final Enum<?> errorCategory, final String description, final Object... errorArguments) {
        _errorCategory = errorCategory;
        _description = description;
        // The varargs array is stored by reference, so getErrorArguments returns that same array.
        _errorArguments = errorArguments;
    }

    @Override
    public String getDescription() {
        return _description;
    }

    @Override
    public int getCode() {
        return -1;
    }

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    @Override
    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }

    private Enum _errorCategory;
    public String _description;
    public Object[] _errorArguments;
}
