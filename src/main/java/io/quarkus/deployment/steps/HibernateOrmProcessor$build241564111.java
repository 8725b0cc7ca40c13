/*
 * Builds the full static description of one persistence unit and hands it to
 * HibernateOrmRecorder.initMetadata as a StartupTask: deploy names the step on the context and
 * delegates to deploy_0. deploy_0 first assembles a seven-entry proxy table, because the recorder
 * is constructed with it. It then enlists the entity names and builds the unit descriptor, the
 * recorded configuration, the class scanner and the integrator set, in that sequence. The
 * recorder's metadata result is stored in the StartupContext under proxykey98 and is the only
 * thing this step leaves behind. Any throwable from these steps, checked or not, leaves through
 * sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.SharedCacheMode;
import jakarta.persistence.spi.PersistenceUnitTransactionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build241564111 implements StartupTask {

     @Override
     public void deploy(StartupContext context) {
         context.setCurrentBuildStepName("HibernateOrmProcessor.build");
         // $quarkus$createArray returns a zero-length array, so results has no slots to fill.
         final Object[] results = $quarkus$createArray();
         this.deploy_0(context, results);
     }

     /**
      * Every object is rebuilt from constants on each call, and no state is kept in fields between
      * invocations.
      */
     public void deploy_0(final StartupContext context, final Object[] results) {
PreGeneratedProxies proxies;
HashMap proxyMap;
PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder;
TreeSet<String> valuesInterfaces;
PreGeneratedProxies.ProxyClassDetailsHolder pipelineHolder;
TreeSet<String> pipelineInterfaces;
PreGeneratedProxies.ProxyClassDetailsHolder destinationHolder;
TreeSet<String> destinationInterfaces;
PreGeneratedProxies.ProxyClassDetailsHolder sourceHolder;
TreeSet<String> sourceInterfaces;
PreGeneratedProxies.ProxyClassDetailsHolder transformHolder;
TreeSet<String> transformInterfaces;
PreGeneratedProxies.ProxyClassDetailsHolder vaultHolder;
TreeSet<String> vaultInterfaces;
PreGeneratedProxies.ProxyClassDetailsHolder predicateHolder;
TreeSet<String> predicateInterfaces;
HibernateOrmRecorder recorder;
TreeSet<String> entityClassNames;
ArrayList definitions;
Optional<FormatMapperKind> formatMapper;
ArrayList<String> managedClassNames;
Properties properties;
SequenceMismatchStrategy mismatchStrategy;
SharedCacheMode cacheMode;
PersistenceUnitTransactionType transactionType;
QuarkusPersistenceUnitDescriptor descriptor;
Optional emptyOptional;
ArrayList integrations;
HashMap unsupportedProperties;
Optional<String> dataSource;
Optional<String> dbKind;
MultiTenancyStrategy multiTenancyStrategy;
DatabaseOrmCompatibilityVersion compatibilityVersion;
RecordedConfig config;
List xmlMappings;
QuarkusPersistenceUnitDefinition definition;
QuarkusScanner scanner;
HashSet classDescriptors;
QuarkusScanner.ClassDescriptorImpl valuesDescriptor;
QuarkusScanner.ClassDescriptorImpl vaultDescriptor;
QuarkusScanner.ClassDescriptorImpl sourceDescriptor;
QuarkusScanner.ClassDescriptorImpl transformDescriptor;
QuarkusScanner.ClassDescriptorImpl pipelineDescriptor;
QuarkusScanner.ClassDescriptorImpl destinationDescriptor;
LinkedHashSet integrators;
Class<?> integratorClass;
try {
// Each proxy entry maps an entity class name (the key) to a ProxyClassDetailsHolder that names one
// proxy class and its interface set. The same four steps repeat for every entry down to the
// TransformEntity$Predicate one.
proxies = new PreGeneratedProxies();
proxyMap = new HashMap<>();
valuesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
// TreeSet keeps interface names sorted and without duplicates; each set here holds just
// org.hibernate.proxy.HibernateProxy.
valuesInterfaces = new TreeSet<>();
valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
valuesHolder.setProxyInterfaces(valuesInterfaces);
valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$UEYzlr6x");
proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", valuesHolder);
pipelineHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
pipelineInterfaces = new TreeSet<>();
pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
pipelineHolder.setProxyInterfaces(pipelineInterfaces);
pipelineHolder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Kq1LV3yH");
proxyMap.put("io.debezium.platform.data.model.PipelineEntity", pipelineHolder);
destinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
destinationInterfaces = new TreeSet<>();
destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
destinationHolder.setProxyInterfaces(destinationInterfaces);
destinationHolder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$OXGJxlv8");
proxyMap.put("io.debezium.platform.data.model.DestinationEntity", destinationHolder);
sourceHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
sourceInterfaces = new TreeSet<>();
sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
sourceHolder.setProxyInterfaces(sourceInterfaces);
sourceHolder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$cLLJuvvz");
proxyMap.put("io.debezium.platform.data.model.SourceEntity", sourceHolder);
transformHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
transformInterfaces = new TreeSet<>();
transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
transformHolder.setProxyInterfaces(transformInterfaces);
transformHolder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$tCgbPYJD");
proxyMap.put("io.debezium.platform.data.model.TransformEntity", transformHolder);
vaultHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
vaultInterfaces = new TreeSet<>();
vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
vaultHolder.setProxyInterfaces(vaultInterfaces);
vaultHolder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XmQy7je0");
proxyMap.put("io.debezium.platform.data.model.VaultEntity", vaultHolder);
predicateHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
predicateInterfaces = new TreeSet<>();
predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
predicateHolder.setProxyInterfaces(predicateInterfaces);
predicateHolder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$eOJ3O3Ut");
// The nested class TransformEntity$Predicate also gets an entry, giving proxyMap seven keys;
// putting a duplicate key would replace the earlier holder without warning.
proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
// The map is attached before the recorder is constructed, so HibernateOrmRecorder receives the
// complete table.
proxies.setProxies(proxyMap);
recorder = new HibernateOrmRecorder(proxies);
// Comes before enlistPersistenceUnit and initMetadata in this step's call sequence.
recorder.callHibernateFeatureInit(true);
// TreeSet iterates alphabetically whatever the add order. It holds six names:
// TransformEntity$Predicate is absent here, though it appears in proxyMap and managedClassNames.
entityClassNames = new TreeSet<>();
entityClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
entityClassNames.add("io.debezium.platform.data.model.DestinationEntity");
entityClassNames.add("io.debezium.platform.data.model.PipelineEntity");
entityClassNames.add("io.debezium.platform.data.model.SourceEntity");
entityClassNames.add("io.debezium.platform.data.model.TransformEntity");
entityClassNames.add("io.debezium.platform.data.model.VaultEntity");
recorder.enlistPersistenceUnit(entityClassNames);
definitions = new ArrayList<>(1);
// FormatMapperKind.valueOf either returns a constant or throws IllegalArgumentException, so this
// Optional is never empty; an unknown name would land in the catch block.
formatMapper = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
// Seven names in list order, this time including TransformEntity$Predicate; the initial capacity
// of 7 matches the adds exactly.
managedClassNames = new ArrayList<>(7);
managedClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
managedClassNames.add("io.debezium.platform.data.model.PipelineEntity");
managedClassNames.add("io.debezium.platform.data.model.DestinationEntity");
managedClassNames.add("io.debezium.platform.data.model.SourceEntity");
managedClassNames.add("io.debezium.platform.data.model.TransformEntity");
managedClassNames.add("io.debezium.platform.data.model.TransformEntity$Predicate");
managedClassNames.add("io.debezium.platform.data.model.VaultEntity");
// Values are a mix of Strings, Boolean true and enum objects. Properties.getProperty returns null
// for any non-String value, so entries such as hibernate.cache.use_query_cache or the sharedCache
// mode can only be read with get.
properties = new Properties();
properties.put("hibernate.order_by.default_null_ordering", "none");
properties.put("jakarta.persistence.validation.mode", "CALLBACK");
properties.put("hibernate.cache.use_query_cache", true);
properties.put("jakarta.persistence.database-product-name", "PostgreSQL");
properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
properties.put("hibernate.query.plan_cache_max_size", "2048");
mismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", mismatchStrategy);
properties.put("hibernate.cache.use_reference_entries", true);
properties.put("hibernate.cache.use_second_level_cache", true);
properties.put("hibernate.query.in_clause_parameter_padding", "true");
cacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
properties.put("jakarta.persistence.sharedCache.mode", cacheMode);
properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
properties.put("hibernate.hbm2ddl.import_files", "");
properties.put("hibernate.default_batch_fetch_size", "16");
properties.put("hibernate.batch_fetch_style", "PADDED");
transactionType = PersistenceUnitTransactionType.valueOf("JTA");
// The unit is named "<default>" and uses the JTA transaction type resolved just above.
descriptor = new QuarkusPersistenceUnitDescriptor("<default>", "<default>", null, false, transactionType, null, null, managedClassNames, properties);
// One empty Optional instance is reused for several arguments below; Optional is immutable, so
// sharing it changes nothing.
emptyOptional = Optional.empty();
integrations = new ArrayList<>(1);
// The list holds exactly one integration descriptor, "debezium-outbox", with the shared empty
// Optional and its boolean argument set to true.
integrations.add(new HibernateOrmIntegrationStaticDescriptor("debezium-outbox", emptyOptional, true));
unsupportedProperties = new HashMap<>();
// Both are built from non-null literals, so both are always present: data source "<default>" and
// database kind "postgresql".
dataSource = Optional.ofNullable("<default>");
dbKind = Optional.ofNullable("postgresql");
multiTenancyStrategy = MultiTenancyStrategy.valueOf("NONE");
compatibilityVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
// unsupportedProperties goes in empty, and the shared empty Optional fills the two middle slots.
config = new RecordedConfig(dataSource, dbKind, emptyOptional, emptyOptional, multiTenancyStrategy, compatibilityVersion, unsupportedProperties);
xmlMappings = Collections.emptyList();
// xmlMappings is Collections.emptyList(), an immutable empty list.
definition = new QuarkusPersistenceUnitDefinition(descriptor, config, xmlMappings, false, false, formatMapper, emptyOptional, integrations);
definitions.add(definition);
// The scanner is preloaded with six descriptors, each categorized MODEL. TransformEntity$Predicate
// has none, which matches entityClassNames rather than managedClassNames.
scanner = new QuarkusScanner();
// Because this is a HashSet, descriptor iteration order is unspecified and need not follow the add
// order below.
classDescriptors = new HashSet<>();
valuesDescriptor = new QuarkusScanner.ClassDescriptorImpl();
valuesDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
valuesDescriptor.setName("com.blazebit.persistence.impl.function.entity.ValuesEntity");
classDescriptors.add(valuesDescriptor);
vaultDescriptor = new QuarkusScanner.ClassDescriptorImpl();
vaultDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
vaultDescriptor.setName("io.debezium.platform.data.model.VaultEntity");
classDescriptors.add(vaultDescriptor);
sourceDescriptor = new QuarkusScanner.ClassDescriptorImpl();
sourceDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
sourceDescriptor.setName("io.debezium.platform.data.model.SourceEntity");
classDescriptors.add(sourceDescriptor);
transformDescriptor = new QuarkusScanner.ClassDescriptorImpl();
transformDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
transformDescriptor.setName("io.debezium.platform.data.model.TransformEntity");
classDescriptors.add(transformDescriptor);
pipelineDescriptor = new QuarkusScanner.ClassDescriptorImpl();
pipelineDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
pipelineDescriptor.setName("io.debezium.platform.data.model.PipelineEntity");
classDescriptors.add(pipelineDescriptor);
destinationDescriptor = new QuarkusScanner.ClassDescriptorImpl();
destinationDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
destinationDescriptor.setName("io.debezium.platform.data.model.DestinationEntity");
classDescriptors.add(destinationDescriptor);
scanner.setClassDescriptors(classDescriptors);
scanner.setPackageDescriptors(new HashSet<>());
// LinkedHashSet keeps integrators in insertion order and ignores a class added twice.
integrators = new LinkedHashSet<>();
// With initialize set to true, the integrator's static initializers run now, loaded through the
// thread context class loader. If the class is missing, ClassNotFoundException is thrown and the
// catch below rethrows it unchanged.
integratorClass = Class.forName("com.blazebit.persistence.integration.hibernate.Hibernate62Integrator", true, Thread.currentThread().getContextClassLoader());
integrators.add(integratorClass);
// initMetadata takes the single-element definitions list, the scanner and the integrator set; its
// return value is stored under proxykey98.
context.putValue("proxykey98", recorder.initMetadata(definitions, scanner, integrators));
} catch (Throwable undeclared) {
    // sneakyThrow never returns normally. Its RuntimeException return type lets this line be
    // written as a throw, so the catch ends here while the original throwable, with its own type
    // and stack trace, is what propagates.
    throw sneakyThrow(undeclared);
}
     }

     public Object[] $quarkus$createArray() {
         return new Object[0];
     }

     // Rethrows any throwable without declaring checked exceptions
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
       // The cast to T is erased at runtime, so no check happens and even a checked exception is
       // thrown as is.
       throw (T) throwable;
     }
}
