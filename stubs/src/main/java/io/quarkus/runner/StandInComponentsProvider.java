/*
 * Stand-in: the bean registry that ArC generates at build time. It holds the beans that the
 * persistence unit and the start-up steps resolve from Arc.container(), all singletons, and the
 * qualifier names ArC must know for those look-ups.
 */
package io.quarkus.runner;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InterceptionProxy;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.util.TypeLiteral;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;

public class StandInComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List<InjectableBean<?>> beans = List.of(
                synthetic(JPAConfig.class, "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f"),
                synthetic(AgroalDataSource.class, "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680"),
                synthetic(SessionFactory.class, "org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e"),
                synthetic(Session.class, "org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5"),
                synthetic(StatelessSession.class, "org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7"),
                synthetic(Vertx.class, "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185"),
                synthetic(ScheduledExecutorService.class,
                        "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"),
                bean(TransactionSessions.class, () -> inject(new TransactionSessions(),
                        "jpaConfig", Arc.container().instance(JPAConfig.class).get(),
                        "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class),
                        "requestScopedStatelessSession", Arc.container().select(RequestScopedStatelessSessionHolder.class))),
                bean(QuarkusArcBeanContainer.class, () -> inject(new QuarkusArcBeanContainer(),
                        "beanManager", Arc.container().beanManager())),
                bean(TransactionManager.class, com.arjuna.ats.jta.TransactionManager::transactionManager),
                bean(TransactionSynchronizationRegistry.class, TransactionSynchronizationRegistryImple::new));
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
                "jakarta.enterprise.context.Destroyed", "jakarta.enterprise.inject.Intercepted", "io.quarkus.agroal.DataSource",
                "io.quarkus.hibernate.orm.PersistenceUnit", "io.quarkus.hibernate.orm.PersistenceUnitExtension",
                "io.quarkus.hibernate.orm.JsonFormat", "io.quarkus.hibernate.orm.XmlFormat");
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    // A singleton bean of the given type, made by the creation function initRuntime/initStatic registered under key.
    @SuppressWarnings("unchecked")
    private static <T> InjectableBean<T> synthetic(Class<T> type, String key) {
        return bean(type, () -> (T) ArcRecorder.syntheticBeanProviders.get(key).apply(new ContainerCreationalContext()));
    }

    private static <T> InjectableBean<T> bean(Class<T> type, Supplier<T> creator) {
        return new InjectableBean<T>() {
            @Override
            public String getIdentifier() {
                return type.getName();
            }

            @Override
            public Set<Type> getTypes() {
                return Set.of(type, Object.class);
            }

            @Override
            public Class<? extends Annotation> getScope() {
                return Singleton.class;
            }

            @Override
            public Class<?> getBeanClass() {
                return type;
            }

            @Override
            public T create(CreationalContext<T> creationalContext) {
                return creator.get();
            }

            @Override
            public T get(CreationalContext<T> creationalContext) {
                return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
            }

            // At the container's shutdown, closes the persistence units and the pool, as a full build's beans do.
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public void destroy(T instance, CreationalContext<T> creationalContext) {
                if (instance instanceof JPAConfig jpaConfig) {
                    new JPAConfig.Destroyer().destroy(jpaConfig, (CreationalContext) creationalContext, Map.of());
                } else if (instance instanceof AgroalDataSource dataSource) {
                    dataSource.close();
                }
                creationalContext.release();
            }
        };
    }

    // Sets the bean's @Inject fields, given as name and value pairs.
    private static <T> T inject(T instance, Object... namesAndValues) {
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Field field = instance.getClass().getDeclaredField((String) namesAndValues[i]);
                field.setAccessible(true);
                field.set(instance, namesAndValues[i + 1]);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + instance.getClass().getName(), e);
        }
    }

    // Resolves a synthetic bean's injected references from the container.
    private static final class ContainerCreationalContext implements SyntheticCreationalContext<Object> {
        @Override
        public Map<String, Object> getParams() {
            return Map.of();
        }

        @Override
        public <R> R getInjectedReference(Class<R> requiredType, Annotation... qualifiers) {
            return Arc.container().instance(requiredType, qualifiers).get();
        }

        @Override
        public <R> R getInjectedReference(TypeLiteral<R> requiredType, Annotation... qualifiers) {
            return Arc.container().instance(requiredType, qualifiers).get();
        }

        @Override
        public <R> InterceptionProxy<R> getInterceptionProxy() {
            // This throws on every call, whereas ArC returns the interception proxy for a
            // synthetic bean that declares one.
            throw new UnsupportedOperationException("No synthetic bean here declares an interception proxy");
        }

        @Override
        public void push(Object incompleteInstance) {
        }

        /**
         * This does nothing here, while ArC's context destroys the dependent instances it holds.
         */
        @Override
        public void release() {
        }
    }
}
