/*
 * Reads the Vert.x configuration mapping under the "quarkus.vertx" prefix and stores the result of
 * VertxCoreRecorder.calculateEventLoopThreads for it as proxykey34 in the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        final Object[] args = $quarkus$createArray();


        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // The cast assumes ConfigProvider.getConfig returns a SmallRyeConfig; any other Config
        // type throws ClassCastException before the calculation runs.
        context.putValue("proxykey34", recorder.calculateEventLoopThreads(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {

        return new Object[] {};
    }

}
