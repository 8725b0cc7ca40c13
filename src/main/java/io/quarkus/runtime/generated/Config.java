package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The run-time configuration that the start-up steps read: built from the usual sources
 * (application.properties, system properties, environment) with the mappings the steps look up.
 */
public class Config {
    public static ThreadPoolConfig ThreadPoolConfig;

    public static void createRunTimeConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(ThreadPoolConfig.class, "quarkus.thread-pool")
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .withMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")
                .build();
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        ThreadPoolConfig = config.getConfigMapping(ThreadPoolConfig.class);
    }
}
