package com.dorvibex.netcash.stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for the bank's backend, which can't be had: a small bank server on this machine's
 * loopback address. OkHttp's MockWebServer does the HTTP part; StubDispatcher and the area
 * handlers do the bank's work on a BankState seeded from stubs/data/bank.json.
 *
 * Start it with: java -cp ... com.dorvibex.netcash.stubserver.StubServer [port] [data file]
 */
public class StubServer {

    public static final String DEFAULT_DATA = "stubs/data/bank.json";

    private MockWebServer server;
    private BankState bank;

    /** Starts on the port (0 picks a free one) with the seed data file. */
    public void start(int port, Path dataFile) throws IOException {
        bank = BankState.load(dataFile);
        server = new MockWebServer();
        server.setDispatcher(new StubDispatcher(bank));
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** Starts on the port with the seed data from the file named by -Dstub.data, or the default. */
    public void start(int port) throws IOException {
        start(port, Paths.get(System.getProperty("stub.data", DEFAULT_DATA)));
    }

    public void shutdown() throws IOException {
        if (server != null) server.shutdown();
        server = null;
    }

    public int getPort() {
        return server.getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:8089, to put in place of the bank's hosts. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The bank's state; lock on it while reading or changing it from a test. */
    public BankState bank() {
        return bank;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = new StubServer();
        if (args.length > 1) stub.start(port, Paths.get(args[1]));
        else stub.start(port);
        System.out.println("Bank stub server listening on " + stub.baseUrl());
    }
}
