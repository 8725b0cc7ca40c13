package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's entry point: runs ApplicationImpl until the process is stopped.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
