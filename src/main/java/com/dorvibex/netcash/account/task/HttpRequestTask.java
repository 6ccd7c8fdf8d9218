/*
 * Event that carries a URL string from the producing task; the URL is fixed at construction and
 * read through getUrl.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class HttpRequestTask extends TaskEvent {
    private final String url;

    public HttpRequestTask(Task producer, final String url) {
        super(producer);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
