/*
 * Opens one of Segment's disk queue files and returns every queued element as a UTF-8 string, in
 * queue order. try-with-resources closes the queue even when a read throws.
 */
package com.segment.analytics;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the payloads that Segment's client queued on disk, through the client's own QueueFile
 * (its element visitor is package-private, hence this package).
 */
public class QueuedPayloads {

    public static List<String> read(File file) throws IOException {
        List<String> payloads = new ArrayList<>();
        try (QueueFile queue = new QueueFile(file)) {
            // The visitor gets each element's stream and byte length. readFully takes exactly that
            // many bytes, and returning add's result, always true for an ArrayList, keeps the walk
            // going to the last element.
            queue.forEach((in, length) -> {
                byte[] payload = new byte[length];
                new DataInputStream(in).readFully(payload);
                return payloads.add(new String(payload, StandardCharsets.UTF_8));
            });
        }
        return payloads;
    }
}
