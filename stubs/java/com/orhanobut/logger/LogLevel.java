/*
 * Stand-in for com.orhanobut.logger.LogLevel 1.x (see Logger): FULL logs, NONE logs nothing.
 */
package com.orhanobut.logger;

public enum LogLevel {
    FULL, NONE
}
