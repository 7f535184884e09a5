package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.RequestManager;
import unnamed.RequestManagerRetriever;
import unnamed.WorkerThreadFactory;

/**
 * The app's own image loader: one per process. It hands out request managers (c) and owns the
 * pool image loads decode on, whose idle threads end after ten seconds.
 */
public final class a {
    private static volatile a instance;

    public final RequestManagerRetriever retriever = new RequestManagerRetriever();
    public final ThreadPoolExecutor sourceExecutor;

    private a() {
        int threads = Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors()));
        sourceExecutor = new ThreadPoolExecutor(threads, threads, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new WorkerThreadFactory("image-source"));
        sourceExecutor.allowCoreThreadTimeOut(true);
    }

    /** The loader of this process. */
    public static a a(Context context) {
        if (instance == null) {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a();
                }
            }
        }
        return instance;
    }

    /** The request manager for loads started from this context. */
    public static RequestManager c(Context context) {
        return a(context).retriever.get(context);
    }
}
