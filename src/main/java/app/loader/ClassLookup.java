package app.loader;

/**
 * Finds a class by its name, for the settings that are looked up by reflection.
 */
public final class ClassLookup {
    public static Class<?> find(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
