/*
 * Callback reporting a progress value for one of three numbered sections.
 */
package com.prirara.mechanical.job.interf;

public interface InfoProgressListener {

    int BASIC_INFO = 1;

    int FINDJOB_INTENT = 2;

    int MORE_INFO = 3;


    void notifyProgressChanged(int positon, int progress);
}
