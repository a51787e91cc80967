/*
 * Holds one StubServer per JVM, created on the first start(). Every call points the app's three
 * URL properties at it, so the properties are restored even when the server already exists.
 */
package com.m.jiyun;

import com.m.jiyun.server.StubServer;

import java.io.IOException;

/**
 * Starts the stand-in server (stubs/server) once per JVM on a free port and points ApiClient's
 * base-URL setting (system property jiyun.api.url), the banner image host (jiyun.img.url) and the
 * courier-tracking service (jiyun.track.url) at it. Call start() before the app first uses ApiClient, which reads the setting once.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** Starts the server if it is not running yet; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                // Port 0 leaves the choice of port to the system. A failure to open it becomes an
                // unchecked exception.
                server = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // All three properties get the same base URL, so API, images and tracking all hit the one
        // stub.
        System.setProperty("jiyun.api.url", server.url);
        System.setProperty("jiyun.img.url", server.url);
        System.setProperty("jiyun.track.url", server.url);
        return server.url;
    }

    /** Brings the server back to its seed data. */
    public static void reset() {
        // Ensures the server exists before resetting it.
        start();
        server.reset();
    }
}
