/*
 * Stand-in: the values that the datasource and Flyway steps of a full build would record. This
 * build has neither step, and SyntheticBeansProcessor.initRuntime hands these keys to ArC's maps,
 * which refuse nulls.
 */
package io.quarkus.runner;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;
import com.arjuna.ats.jta.TransactionManager;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalConnectionFactoryConfigurationSupplier;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;
import io.agroal.narayana.NarayanaTransactionIntegration;
import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.sql.SQLException;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

public class StandInStepValues implements StartupTask {
    private static final String NO_FLYWAY = "Flyway is not part of this build";

    @Override
    public void deploy(StartupContext context) {
        context.putValue("proxykey84", (Function<SyntheticCreationalContext<AgroalDataSource>, AgroalDataSource>) c -> dataSource());
        context.putValue("proxykey82", (Supplier<ActiveResult>) ActiveResult::active);
        Supplier<ActiveResult> flywayInactive = () -> ActiveResult.inactive(NO_FLYWAY);
        context.putValue("proxykey103", flywayInactive);
        context.putValue("proxykey100", flywayInactive);
        Function<SyntheticCreationalContext<?>, Object> noFlyway = c -> {
            throw new IllegalStateException(NO_FLYWAY);
        };
        context.putValue("proxykey104", noFlyway);
        context.putValue("proxykey102", noFlyway);
    }

    // A pool on quarkus.datasource.*, enlisted in Narayana's JTA transactions.
    private static AgroalDataSource dataSource() {
        Config config = ConfigProvider.getConfig();
        // quarkus.datasource.username is required here, since getValue throws
        // NoSuchElementException when it is unset, whereas Quarkus treats the username as
        // optional.
        AgroalConnectionFactoryConfigurationSupplier factory = new AgroalConnectionFactoryConfigurationSupplier()
                .jdbcUrl(config.getValue("quarkus.datasource.jdbc.url", String.class))
                .principal(new NamePrincipal(config.getValue("quarkus.datasource.username", String.class)));
        config.getOptionalValue("quarkus.datasource.password", String.class)
                .ifPresent(password -> factory.credential(new SimplePassword(password)));
        try {
            return AgroalDataSource.from(new AgroalDataSourceConfigurationSupplier()
                    .connectionPoolConfiguration(pool -> pool
                            .maxSize(20)
                            .transactionIntegration(new NarayanaTransactionIntegration(
                                    TransactionManager.transactionManager(), new TransactionSynchronizationRegistryImple()))
                            .connectionFactoryConfiguration(factory)));
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot create the datasource", e);
        }
    }
}
