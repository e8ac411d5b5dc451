package garlelia.com.consultancymanageradmin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.susankya.cmst_app.rightpath";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rightpath";
  public static final int VERSION_CODE = 205;
  public static final String VERSION_NAME = "2.0.5";
}
