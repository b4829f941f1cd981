package com.batch.android;

import completion.CompletionSource;

import datatransport.TransportScheduleCallback;

import reporting.transport.RateLimitedSender;

import reports.CrashReport;

/**
 * Stand-in for a shortened SDK callback (not served) that RateLimitedSender hands to the transport:
 * a failed send completes the callback with the error, a scheduled one with the report.
 */
public final class n_2 implements TransportScheduleCallback {
    public final RateLimitedSender sender;
    public final CompletionSource callback;
    public final boolean recentlyCreated;
    public final CrashReport report;

    public n_2(RateLimitedSender sender, CompletionSource callback, boolean recentlyCreated, CrashReport report) {
        this.sender = sender;
        this.callback = callback;
        this.recentlyCreated = recentlyCreated;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            callback.trySetException(error);
        } else {
            callback.trySetResult(report);
        }
    }
}
