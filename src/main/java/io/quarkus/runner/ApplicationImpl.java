/*
 * Starts the service in two phases over one StartupContext. Loading the class builds the run-time
 * config, then runs the static persistence and synthetic-bean steps and creates the bean
 * container, whose result is put back into the context. doStart later records the arguments and
 * deploys the run-time steps in a fixed order, each able to read what earlier steps stored under
 * string keys. doStop closes that same context.
 */
package io.quarkus.runner;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans1307372638;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateJpaConfigBean206468564;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build241564111;
import io.quarkus.deployment.steps.HibernateOrmProcessor$setupPersistenceProvider1370727545;
import io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers780169010;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.List;

import org.jboss.logging.Logger;

/**
 * The application that Quarkus.run looks up by this name: static init boots the persistence unit's
 * metadata and the bean container, doStart deploys the run-time steps in order, doStop runs the
 * shutdown tasks the steps registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Static so that what the static initializer built is still there for doStart and doStop,
     * which both reach it only through this field.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        try {
            Config.createRunTimeConfig();
        } finally {
            // Console logging from quarkus.log.*, as the logging step of a full build would set it up; on a
            // setting that does not convert, from the plain sources, so that the error is shown.
            LoggingSetupRecorder.handleFailedStart();
        }
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Runs before the container is created, since its output is read back from the context
            // once the container exists.
            new HibernateOrmProcessor$build241564111().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            ArcRecorder arcRecorder = new ArcRecorder();
            // The container receives the ShutdownContext kept inside the context, so its cleanup
            // joins the work run when the context is closed.
            ArcContainer container = arcRecorder.initContainer((ShutdownContext) context.getValue(ShutdownContext.class.getName()),
                    new VertxEventBusConsumerRecorder().currentContextFactory(), false);
            // The listener stored by HibernateOrmProcessor.build builds the metadata here.
            context.putValue("proxykey180", arcRecorder.initBeanContainer(container,
                    List.of((BeanContainerListener) context.getValue("proxykey98"))));
        } catch (Exception e) {
            // Any exception from a step is rethrown naming the step that was running; thrown from
            // static init, it reaches the JVM as ExceptionInInitializerError.
            throw new IllegalStateException("Static init failed in " + context.getCurrentBuildStepName(), e);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // Stored before any run-time step deploys, so every step can read the arguments from the
        // context.
        context.setCommandLineArguments(args);
        // Steps run one by one in this order on the shared context; a step reading an entry must
        // come after the one storing it, so moving a line can leave a key unset.
        new VertxCoreProcessor$createVertxContextHandlers780169010().deploy(context);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
        context.putValue("proxykey15", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        new VertxCoreProcessor$build1754895780().deploy(context);
        new BlockingOperationRecorder().control(List.of(new VertxCoreRecorder().detector()));
        new HibernateOrmProcessor$setupPersistenceProvider1370727545().deploy(context);
        new HibernateOrmCdiProcessor$generateJpaConfigBean206468564().deploy(context);
        new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638().deploy(context);
        new StandInStepValues().deploy(context);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        // Persistence units start only after the provider, JPA config, data source and run-time
        // synthetic bean steps above have deployed.
        new HibernateOrmProcessor$startPersistenceUnits1868654632().deploy(context);
        // Reached only when every step returned; a step that throws ends doStart before this log
        // line.
        Logger.getLogger(ApplicationImpl.class).infof("%s started", getName());
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "pipeline-service";
    }
}
