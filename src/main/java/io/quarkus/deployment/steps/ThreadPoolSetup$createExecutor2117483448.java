/*
 * Calls ExecutorRecorder.setupRunTime and stores its result as proxykey30, which
 * VertxCoreProcessor.build casts to ExecutorService and SyntheticBeansProcessor.initRuntime
 * converts into proxykey157. It needs proxykey15 and proxykey12, the handler from
 * VertxCoreProcessor.createVertxContextHandlers, already in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] args = $quarkus$createArray();


        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {

        ThreadPoolConfig config = Config.ThreadPoolConfig;

        ExecutorRecorder recorder = new ExecutorRecorder(config);

        // LaunchMode.valueOf resolves the constant by its exact name, "NORMAL", and the shutdown
        // context comes from the fixed key io.quarkus.runtime.ShutdownContext.
        context.putValue("proxykey30", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory) context.getValue("proxykey15"), (org.jboss.threads.ContextHandler) context.getValue("proxykey12")));
    }

    public Object[] $quarkus$createArray() {

        return new Object[] {};
    }

}
