/*
 * Stand-in for the map SDK's internal asynchronous HTTP task (not available here; MediaPageFetcher
 * called it RequestTask). Runs an HTTP GET with HttpURLConnection on a background executor,
 * parses the reply there, and hands the result or the error to onResult/onError on the main thread
 * through a Handler on the main Looper. A cancelled task calls neither.
 */
package com.here.android.mpa.internal;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.here.android.mpa.search.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

abstract class RequestTask<Params, Result> {

    /** The error holder handed to onError (some tasks called it Failure or ViewBase). */
    class TaskResult {
        private final ErrorCode errorCode;

        TaskResult(ErrorCode errorCode) {
            this.errorCode = errorCode;
        }

        ErrorCode getErrorCode() {
            return errorCode;
        }
    }

    /** The outcome of one GET: a parsed result, or an error holder. */
    final class Outcome {
        Result result;
        TaskResult error;
    }

    /** The request headers; they also travel to the follow-up requests of a result page. */
    protected Map<String, String> params = new LinkedHashMap<String, String>();

    private volatile boolean cancelled;
    private volatile boolean finished;
    private volatile Thread worker;

    protected abstract Result parseResult(byte[] response) throws ResponseParseException;

    protected abstract TaskResult parseError(byte[] response) throws ResponseParseException;

    protected void onResult(Result result) {
    }

    protected void onError(TaskResult error) {
    }

    void addHeader(String name, String value) {
        params.put(name, value);
    }

    void execute(String url) {
        executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url);
    }

    void executeOnExecutor(Executor executor, final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                worker = Thread.currentThread();
                final Outcome outcome = get(url);
                worker = null;
                finished = true;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) {
                            return;
                        }
                        if (outcome.error == null) {
                            onResult(outcome.result);
                        } else {
                            onError(outcome.error);
                        }
                    }
                });
            }
        });
    }

    /** Returns false when the GET had already finished. */
    boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        Thread running = worker;
        if (mayInterruptIfRunning && running != null) {
            running.interrupt();
        }
        return !finished;
    }

    /** The HTTP part, on the calling thread: GET url with the headers, then parse the reply. */
    Outcome get(String url) {
        Outcome outcome = new Outcome();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, String> header : params.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            byte[] body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (code >= 200 && code < 300) {
                outcome.result = parseResult(body);
            } else {
                TaskResult error = parseError(body);
                outcome.error = error != null ? error : new TaskResult(code == 404 ? ErrorCode.NOT_FOUND
                        : code < 500 ? ErrorCode.BAD_REQUEST : ErrorCode.SERVER_INTERNAL);
            }
        } catch (IOException e) {
            outcome.error = new TaskResult(ErrorCode.NETWORK_COMMUNICATION);
        } catch (ResponseParseException | JsonParseException e) {
            outcome.error = new TaskResult(ErrorCode.UNKNOWN);
        }
        return outcome;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
        }
        return out.toByteArray();
    }
}
