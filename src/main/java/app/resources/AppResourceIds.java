/*
 * Holds two int ids that a static initializer assigns once, the first time the class is used.
 */
package app.resources;

public final class AppResourceIds {
    public static final int primaryLayoutId;

    public static final int secondaryLayoutId;

    static {
        primaryLayoutId = 2131427330;
        secondaryLayoutId = 2131427343;
    }
}
