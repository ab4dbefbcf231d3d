package ads.scar;

/** What an ad error tells: its description, code, domain, arguments and category. */
public interface ErrorInfo {
    String getDescription();

    int getCode();

    String getDomain();

    Object[] getErrorArguments();

    Enum<?> getErrorCategory();
}
