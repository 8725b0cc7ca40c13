/*
 * Boots ApplicationImpl once for the whole class against a local PostgreSQL database whose entity
 * tables are dropped first. The tests then check what the start-up steps left behind, through ArC
 * beans and values in ApplicationImpl.STARTUP_CONTEXT. start records the tables that exist right
 * after the boot, and every test shares that one running application and its database, including
 * the pipeline one test commits. stopClosesThePersistenceUnitAndThePool runs last and checks that
 * stop closes both the EntityManagerFactory and the connection pool. Only the bad-setting test
 * boots separately, in a child JVM running GeneratedMain.
 */
package io.quarkus.runner;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blazebit.persistence.impl.function.entity.ValuesEntity;

import io.agroal.api.AgroalDataSource;
import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.data.model.VaultEntity;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.FastBootHibernatePersistenceProvider;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.runtime.BlockingOperationNotAllowedException;
import io.vertx.core.Context;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.ContextNotActiveException;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.metamodel.Type;
import jakarta.persistence.spi.PersistenceProviderResolverHolder;
import jakarta.transaction.TransactionManager;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.jboss.threads.ContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program once, as Quarkus.run would, and reads what each start-up step produced.
 */
class ApplicationImplTest {
    private static final String URL = "jdbc:postgresql://localhost:5432/test";
    /**
     * The names are lower case because they are compared with the TABLE_NAME values PostgreSQL
     * reports for unquoted identifiers. The list includes the pipeline-to-transform join table.
     */
    private static final Set<String> TABLES = Set.of("pipelineentity", "pipelineentity_transformentity",
            "sourceentity", "destinationentity", "transformentity", "vaultentity");
    private static ApplicationImpl application;
    private static Set<String> tablesAfterStart;

    @BeforeAll
    static void start() throws Exception {
        // These are set before start so the boot reads them. The event-loop count of 3 is what
        // eventLoopCountIsTheConfiguredOne and vertxFiresATimerOnItsConfiguredEventLoops expect.
        System.setProperty("quarkus.datasource.jdbc.url", URL);
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        try (Connection connection = DriverManager.getConnection(URL, "postgres", "");
                Statement statement = connection.createStatement()) {
            // With cascade, dependent constraints are dropped too, so any of these tables found
            // afterwards was created by the boot, not left over from an earlier run.
            statement.execute("drop table if exists " + String.join(", ", TABLES) + " cascade");
        }
        application = new ApplicationImpl();
        application.start(new String[0]);
        tablesAfterStart = new HashSet<>();
        try (Connection connection = DriverManager.getConnection(URL, "postgres", "");
                ResultSet tables = connection.getMetaData().getTables(null, "public", "%", new String[] { "TABLE" })) {
            while (tables.next()) {
                tablesAfterStart.add(tables.getString("TABLE_NAME"));
            }
        }
    }

    @AfterAll
    static void stopClosesThePersistenceUnitAndThePool() {
        // These are looked up before stop, so the checks below hold the same objects that stop
        // must close.
        EntityManagerFactory entityManagerFactory = bean(JPAConfig.class).getEntityManagerFactory("<default>");
        AgroalDataSource dataSource = bean(AgroalDataSource.class);
        application.stop();
        assertFalse(entityManagerFactory.isOpen());
        // A closed Agroal pool refuses new connections with SQLException.
        assertThrows(SQLException.class, dataSource::getConnection);
    }

    private static <T> T bean(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(String key) {
        // The cast is unchecked because the type comes from the caller, so a wrong type fails with
        // ClassCastException where the value is used.
        return (T) ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    @Test
    void aSettingThatDoesNotConvertStopsTheStartWithItsError() throws Exception {
        // A child JVM on the same classpath runs the boot, so its failure cannot disturb the
        // shared application. The setting's value there is not a number.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dquarkus.vertx.event-loops-pool-size=many",
                GeneratedMain.class.getName()).redirectErrorStream(true).start();
        // The error stream is merged and read to the end before waitFor, so the child cannot block
        // on a full pipe. The test passes on exit code 1 with the property name in the output.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(1, process.waitFor());
        assertTrue(output.contains("quarkus.vertx.event-loops-pool-size"), output);
    }

    @Test
    void staticBootMapsTheEntities() {
        Set<Class<?>> entities = bean(SessionFactory.class).getMetamodel().getEntities().stream()
                .map(Type::getJavaType).collect(toSet());
        // This is set equality, so exactly these six entities must be mapped, including
        // Blaze-Persistence's ValuesEntity.
        assertEquals(Set.of(PipelineEntity.class, SourceEntity.class, DestinationEntity.class, TransformEntity.class,
                VaultEntity.class, ValuesEntity.class), entities);
    }

    @Test
    void persistenceProviderIsRegistered() {
        assertTrue(PersistenceProviderResolverHolder.getPersistenceProviderResolver().getPersistenceProviders().stream()
                .anyMatch(FastBootHibernatePersistenceProvider.class::isInstance));
    }

    @Test
    void jpaConfigKnowsTheDefaultUnit() {
        // "<default>" names the default persistence unit, and it must be the only unit.
        assertEquals(Set.of("<default>"), bean(JPAConfig.class).getPersistenceUnits());
    }

    @Test
    void persistenceUnitIsStartedWithItsTables() {
        // containsAll lets other tables exist, and the message supplier runs only on failure.
        assertTrue(tablesAfterStart.containsAll(TABLES), () -> "tables after the start: " + tablesAfterStart);
        assertTrue(bean(JPAConfig.class).getEntityManagerFactory("<default>").isOpen());
    }

    @Test
    void sessionBeansPersistAndReadBackAPipeline() throws Exception {
        TransactionManager transactions = bean(TransactionManager.class);
        Session session = bean(Session.class);
        PipelineEntity pipeline = new PipelineEntity();
        transactions.begin();
        SourceEntity source = new SourceEntity();
        DestinationEntity destination = new DestinationEntity();
        List<TransformEntity> transforms = new ArrayList<>(List.of(new TransformEntity(), new TransformEntity()));
        // The source, destination and transforms are persisted before the pipeline that refers to
        // them.
        session.persist(source);
        session.persist(destination);
        transforms.forEach(session::persist);
        pipeline.setName("orders");
        pipeline.setDescription("orders to the warehouse");
        pipeline.setSource(source);
        pipeline.setDestination(destination);
        pipeline.setTransforms(transforms);
        pipeline.setLogLevel("DEBUG");
        session.persist(pipeline);
        // After this commit, assertNotSame below checks that the second transaction does not get
        // back the object persisted in the first.
        transactions.commit();

        transactions.begin();
        try {
            PipelineEntity read = session.find(PipelineEntity.class, pipeline.getId());
            assertNotSame(pipeline, read);
            assertEquals("orders", read.getName());
            assertEquals("orders to the warehouse", read.getDescription());
            assertEquals(source.getId(), read.getSource().getId());
            assertEquals(destination.getId(), read.getDestination().getId());
            // The loaded collection is sorted by id and compared with the ids in creation order,
            // so the first transform must have the smaller id; for example, ids 7 and 8 must give
            // [7, 8].
            assertEquals(List.of(transforms.get(0).getId(), transforms.get(1).getId()),
                    read.getTransforms().stream().map(TransformEntity::getId).sorted().toList());
            assertEquals("DEBUG", read.getLogLevel());
            // The stateless session reads the same row inside the same transaction.
            PipelineEntity stateless = (PipelineEntity) bean(StatelessSession.class).get(PipelineEntity.class, pipeline.getId());
            assertEquals("orders", stateless.getName());
        } finally {
            // The commit sits in finally so a failed assertion does not leave the transaction open
            // on this thread for later tests.
            transactions.commit();
        }
    }

    @Test
    void sessionIsRefusedOutsideATransactionAndOnAnEventLoop() throws Exception {
        Session session = bean(Session.class);
        // No transaction is active on the test thread, so the Session refuses with
        // ContextNotActiveException.
        assertThrows(ContextNotActiveException.class, () -> session.find(PipelineEntity.class, 1L));
        CompletableFuture<Throwable> refused = new CompletableFuture<>();
        // This runs on an event loop and hands its outcome back through the future, so the
        // assertion runs on the test thread. A find that succeeds completes with null, which fails
        // assertInstanceOf instead of timing out.
        bean(Vertx.class).runOnContext(v -> {
            try {
                session.find(PipelineEntity.class, 1L);
                refused.complete(null);
            } catch (Throwable t) {
                refused.complete(t);
            }
        });
        assertInstanceOf(BlockingOperationNotAllowedException.class, refused.get(10, SECONDS));
    }

    @Test
    void contextHandlerRunsATaskInTheCapturedContext() {
        ContextHandler<Object> handler = value("proxykey12");
        Context captured = bean(Vertx.class).getOrCreateContext();
        AtomicReference<Context> seen = new AtomicReference<>();
        // runWith must make captured the current Vert.x context while the task runs, and
        // Vertx.currentContext reads it back.
        handler.runWith(() -> seen.set(Vertx.currentContext()), captured);
        assertSame(captured, seen.get());
    }

    @Test
    void eventLoopCountIsTheConfiguredOne() {
        assertEquals(3, this.<Supplier<Integer>> value("proxykey34").get());
    }

    @Test
    void executorBeanRunsAScheduledTask() throws Exception {
        // The task is delayed by 10 ms, and get waits at most 10 s for its result.
        assertEquals("ran", bean(ScheduledExecutorService.class).schedule(() -> "ran", 10, MILLISECONDS)
                .get(10, SECONDS));
    }

    @Test
    void vertxFiresATimerOnItsConfiguredEventLoops() throws Exception {
        CompletableFuture<Long> fired = new CompletableFuture<>();
        // setTimer returns the timer's id and the handler receives the same id, so the completed
        // value must equal it.
        long timer = bean(Vertx.class).setTimer(10, fired::complete);
        assertEquals(timer, fired.get(10, SECONDS));
        EventLoopGroup main = this.<Supplier<EventLoopGroup>> value("proxykey43").get();
        List<Object> loops = new ArrayList<>();
        // EventLoopGroup is iterable over its loops, so the count of 3 here matches the configured
        // pool size.
        main.forEach(loops::add);
        assertEquals(3, loops.size());
        assertNotNull(this.<Supplier<EventLoopGroup>> value("proxykey44").get());
    }

    @Test
    void syntheticBeanStepsRegisterTheirCreationFunctions() {
        // These three keys must be among the registered creation functions, and the map must hold
        // exactly 27 entries.
        assertTrue(ArcRecorder.syntheticBeanProviders.keySet().containsAll(Set.of(
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                "org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5",
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51")));
        assertEquals(27, ArcRecorder.syntheticBeanProviders.size());
        // The datasource bean also needs an activity check registered under its key.
        assertTrue(ArcRecorder.syntheticBeanCheckActive.containsKey("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680"));
    }
}
