/*
 * The three info-module kinds that InfomoduleHelper distinguishes by model class.
 */
package app.loader;

public enum InfomoduleType {
    Article, Album, Video
}
