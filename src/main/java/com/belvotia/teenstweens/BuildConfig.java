package com.belvotia.teenstweens;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvotia.teens1_2017";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "teens1";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "1.4.0";
  public static final String API_ENDPOINT = "http://api.example:8080/kids-api-webapp/api/";
  public static final int APP_JSON_ID = 2;
  public static final String APP_NAME_ID = "Teens 1";
  public static final boolean ACHIEVEMENTS = true;
  public static final String LOGIN_CREDENTIALS = "example.user,0000";
  public static final Boolean DISCARD_PROGRESS = false;
  public static final int MIGRATION_VERSION = 1;
}
