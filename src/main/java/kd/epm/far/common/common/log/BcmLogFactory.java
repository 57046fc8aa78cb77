/*
 * Gives each caller a new WatchLogger, with its own timer, named after the class.
 */
package kd.epm.far.common.common.log;

public class BcmLogFactory {

    public static WatchLogger getWatchLogInstance(Class<?> clazz) {
        return new WatchLogger(clazz);
    }
}
