package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Must run after ThreadPoolSetup.createExecutor, because it reads proxykey30.
 */
public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        final Object[] args = $quarkus$createArray();


        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // The config mapping is read under the "quarkus.vertx" prefix, and the list is a new empty
        // ArrayList on each call. proxykey30 is cast to ExecutorService, so a stored value of
        // another type fails with ClassCastException.
        // SyntheticBeansProcessor.initRuntime wraps this as proxykey159, the Vertx bean.
        context.putValue("proxykey40", recorder.configureVertx(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx"), io.quarkus.runtime.generated.Config.ThreadPoolConfig, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.ArrayList(), (java.util.concurrent.ExecutorService) context.getValue("proxykey30")));
        // mainSupplier and bossSupplier become the two EventLoopGroup beans (proxykey161 and
        // proxykey160).
        context.putValue("proxykey43", recorder
                .mainSupplier());
        context.putValue("proxykey44", recorder
                .bossSupplier());
    }

    public Object[] $quarkus$createArray() {

        return new Object[] {};
    }

}
