/*
 * Gets a handler from VertxCoreRecorder.executionContextHandler(true) and stores it as proxykey12.
 * ThreadPoolSetup.createExecutor reads that key as a ContextHandler, so this task must run before
 * that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        final Object[] args = $quarkus$createArray();


        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // If the stored value were not a ContextHandler, that later cast would throw
        // ClassCastException.
        context.putValue("proxykey12", recorder.executionContextHandler(true));
    }

    public Object[] $quarkus$createArray() {

        return new Object[] {};
    }

}
