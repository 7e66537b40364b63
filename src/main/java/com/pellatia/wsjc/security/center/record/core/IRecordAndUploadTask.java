/*
 * Unit of work run by WsRecordAndUploadService: executeTask runs it, and stopTask is called on it
 * before the next task replaces it.
 */
package com.pellatia.wsjc.security.center.record.core;

public interface IRecordAndUploadTask {
    void executeTask();
    void stopTask();
    void completeTask();
}
