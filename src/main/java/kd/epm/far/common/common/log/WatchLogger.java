/*
 * Wraps a java.util.logging logger named after a class and stamps each info or error message with
 * elapsed time.
 */
package kd.epm.far.common.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Prefixes each message with the milliseconds since the last startWatch().
 */
public class WatchLogger {

    /**
     * Loggers made for the same class name share one java.util.logging logger and its handlers.
     */
    private final Logger logger;

    /**
     * Set at construction, so messages logged before any startWatch() count from when the logger
     * was made.
     */
    private long start = System.currentTimeMillis();

    public WatchLogger(Class<?> clazz) {
        logger = Logger.getLogger(clazz.getName());
    }

    public void startWatch() {
        start = System.currentTimeMillis();
    }

    public void info(String msg) {
        logger.info(watch(msg));
    }

    public void error(String msg) {
        logger.severe(watch(msg));
    }

    public void error(String msg, Throwable e) {
        logger.log(Level.SEVERE, watch(msg), e);
    }

    private String watch(String msg) {
        // Example: startWatch() at 1000 ms and info at 1250 ms give "[250 ms] msg".
        return String.format("[%d ms] %s", System.currentTimeMillis() - start, msg);
    }
}
