/*
 * Stand-in for com.orhanobut.logger.Settings 1.x (see Logger): the tag and the log level.
 */
package com.orhanobut.logger;

public final class Settings {

    String tag = "PRETTYLOGGER";
    LogLevel logLevel = LogLevel.FULL;

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }
}
