/*
 * Sets up Logback as the SLF4J backend and routes Timber calls into it, all held in one lazily
 * created singleton. Callers chain the setters for path, user ID, retention days, file size in
 * megabytes and message length, then call init, which reads those fields once to build the
 * appenders. Setters called after init take effect only if init runs again. Logs go to a size- and
 * date-rolled file under path/userID and, only when init gets isDebug true, also to Logcat. The
 * planted Timber tree turns each Timber call into an SLF4J call at the matching level.
 */
package com.pellatia.common_log;

import android.content.Context;
import android.util.Log;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;
import ch.qos.logback.core.util.FileSize;

import java.nio.charset.Charset;

import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class WSLogApplication{

    public static final String SAVE_TAG = "save";
    private static Context mContext;
    /**
     * Days of rolled files to keep, applied as the rolling policy's history count.
     */
    private int mCaCheDay = 3;
    /**
     * Maximum size of one log file in megabytes; the default 10 gives 10 * 1024 * 1024 = 10485760
     * bytes.
     */
    private int mCacheMemory = 10;
    private String mPath;
    private String mUserID;
    private int mCharactersPrintedNumber;//一次输出的字符长度
    /**
     * The value is built into both encoder patterns when init runs, so it must be set before init.
     */
    public WSLogApplication setCharactersPrintedNumber(int charactersPrintedNumber){
        this.mCharactersPrintedNumber = charactersPrintedNumber;
        return this;
    }

    public int getCharactersPrintedNumber(){
        return this.mCharactersPrintedNumber;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that creation happen once.
     */
    private static class WSLogApplicationHolder {
        private static WSLogApplication holder = new WSLogApplication();
    }

    public static WSLogApplication getInstance() {
        return WSLogApplicationHolder.holder;
    }

    public void init(Context context,boolean isDebug) {
        // Logback is configured before the tree is planted, so the first Timber call already
        // reaches the new appenders.
        configureLogbackDirectly(isDebug);
        mContext = context;
        //Timber 配置
        Timber.plant(new FileLoggingTree());
    }

    public WSLogApplication setUserID(String userID) {
        this.mUserID = userID;
        return this;
    }

    public WSLogApplication setPath(String path) {
        this.mPath = path;
        return this;
    }

    /**
     * Sets the same field as setCaCheDay.
     */
    public WSLogApplication seCacheDay(int cacheDay) {
        this.mCaCheDay = cacheDay;
        return this;
    }

    private void configureLogbackDirectly(boolean isDebug) {
        // reset the default context (which may already have been initialized)
        // since we want to reconfigure it
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Stopping the context drops earlier appenders and settings, so a repeated init replaces
        // outputs rather than stacking them.
        context.stop();
        // setup LogcatAppender
        String LOG_DIR = mPath+"/"+mUserID;
        PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
        encoder2.setContext(context);
        encoder2.setCharset(Charset.forName("UTF-8"));
        // Logcat pattern: %.N keeps at most the last N characters of a longer message.
        encoder2.setPattern("%d{yyyy-MM-dd HH:mm:ss} [%p] [%thread][%file:%M:%line] - %." + mCharactersPrintedNumber +"msg%n");
        encoder2.start();

        LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(context);
        logcatAppender.setEncoder(encoder2);
        logcatAppender.start();

        // setup RollingFileAppender
        RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender();
        rollingFileAppender.setAppend(true);
        rollingFileAppender.setContext(context);
        //控制单个日志文件大小
        FileSize fileSize = new FileSize(mCacheMemory*1024*1024L);
        SizeAndTimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new SizeAndTimeBasedRollingPolicy();
        rollingPolicy.setParent(rollingFileAppender);
        rollingPolicy.setMaxFileSize(fileSize);
        // The %d in the file name uses a daily date by default, so this keeps mCaCheDay days of
        // files; older ones are removed, also at start-up as set next.
        rollingPolicy.setMaxHistory( mCaCheDay);
        rollingPolicy.setCleanHistoryOnStart(true);
        // Rolled names carry the date and a per-day index, e.g. text.<date>.0.log, then .1 once
        // the size cap is reached.
        rollingPolicy.setFileNamePattern(LOG_DIR + "/text.%d.%i.log");
        rollingPolicy.setContext(context);
        rollingPolicy.start();
        rollingFileAppender.setTriggeringPolicy(rollingPolicy);

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(context);
        encoder.setCharset(Charset.forName("UTF-8"));
        // The file pattern uses %.-N, which keeps the first N characters, unlike the Logcat
        // pattern.
        encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss} [%p] [%thread][%file:%M:%line] - %.-" + mCharactersPrintedNumber +"msg%n");
        encoder.start();
        rollingFileAppender.setEncoder(encoder);
        rollingFileAppender.start();

        Logger root = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
        // TRACE lets every level through to both appenders.
        root.setLevel(Level.TRACE);
        if(isDebug) {
            root.addAppender(logcatAppender);
        }
        root.addAppender(rollingFileAppender);
    }

    public WSLogApplication setCaCheDay(int mCaCheDay){
        this.mCaCheDay = mCaCheDay;
        return this;
    }
    public WSLogApplication setCacheMemory(int mCacheMemory){
        this.mCacheMemory = mCacheMemory;
        return this;
    }

    /**
     * Forwards Timber output to SLF4J as "tag: message". VERBOSE and any priority without a case,
     * such as ASSERT, produce nothing, and the Throwable is not passed on.
     */
    private static class FileLoggingTree extends Timber.Tree {

        static org.slf4j.Logger mLogger = LoggerFactory.getLogger(FileLoggingTree.class);

        @Override protected void log(int priority, String tag, String message, Throwable t) {
            //针对timber，忽略VERBOSE的日志
            if (priority == Log.VERBOSE) {
                return;
            }

            String logMessage = tag + ": " + message;

            switch (priority) {
                case Log.DEBUG:
                    mLogger.debug(logMessage);
                    break;
                case Log.INFO:
                    mLogger.info(logMessage);
                    break;
                case Log.WARN:
                    mLogger.warn(logMessage);
                    break;
                case Log.ERROR:
                    mLogger.error(logMessage);
                    break;

            }
        }
    }

}
