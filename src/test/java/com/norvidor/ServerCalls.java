package com.norvidor;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The API calls the stand-in answers while this is open, as it logs them to System.out (one
 * "POST /api/path body -> code msg" line each).
 */
public final class ServerCalls implements AutoCloseable {

    private final PrintStream original = System.out;
    private final List<String> lines = new ArrayList<>();

    public ServerCalls() {
        System.setOut(new PrintStream(original, true) {
            @Override
            public void println(String line) {
                if (line != null && line.startsWith("POST /api/")) {
                    synchronized (lines) {
                        lines.add(line);
                    }
                }
                super.println(line);
            }
        });
    }

    /** The logged calls to this path whose line holds every given text, in order. */
    public List<String> of(String path, String... texts) {
        List<String> out = new ArrayList<>();
        synchronized (lines) {
            for (String line : lines) {
                boolean all = line.startsWith("POST /api/" + path + " ");
                for (String text : texts) {
                    all &= line.contains(text);
                }
                if (all) {
                    out.add(line);
                }
            }
        }
        return out;
    }

    @Override
    public void close() {
        System.setOut(original);
    }
}
