package co.id.ez.central.resource;

/**
 * dbName is public and not final, so any assignment changes it for every later reader.
 */
public class CommonHanlder {
    /**
     * The database that every controller query runs on.
     */
    public static String dbName = "central";
}
