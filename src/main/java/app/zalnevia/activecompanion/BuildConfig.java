package app.zalnevia.activecompanion;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "app.zalnevia.activecompanion";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "partner";

  public static final int VERSION_CODE = 80;

  public static final String VERSION_NAME = "1.1.0";

  public static final String APPNAME = "Wave Active Surveillance App";

  public static final String BASE_URL = "https://login-service.backend.example";

  public static final String GRAPHQL_NON_AUTH_URL = "https://api.backend.example/non-auth/graphql";

  public static final String GRAPHQL_AUTH_URL = "https://api.backend.example/graphql";

  public static final String ONE_SIGNAL_APP_IDENTIFIER = "YOUR_ONESIGNAL_APP_ID";

  public static final String VERSION = "1.1.0";
}
