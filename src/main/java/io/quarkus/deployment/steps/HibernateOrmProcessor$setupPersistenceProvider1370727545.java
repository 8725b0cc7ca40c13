/*
 * Rebuilds the same seven-entry proxy table as the metadata step and constructs a
 * HibernateOrmRecorder from it. It then reads the runtime Hibernate ORM configuration and passes
 * that, with an empty listener map, to recorder.setupPersistenceProvider. deploy names the step on
 * the context and delegates to deploy_0. This task returns nothing and stores nothing in the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask {

     @Override
     public void deploy(StartupContext context) {
         context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
         // The results array has length zero.
         final Object[] results = $quarkus$createArray();
         this.deploy_0(context, results);
     }

     /**
      * The body is a plain block with no catch, so any unchecked exception from the config lookup
      * or the recorder propagates straight out of deploy.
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
HibernateOrmRuntimeConfig runtimeConfig;
HashMap integrationListeners;
{
// The recorder is a new instance here, so the proxy map is assembled again. Its keys and proxy
// class names are identical, entry for entry, to those in the build and start steps.
proxies = new PreGeneratedProxies();
proxyMap = new HashMap<>();
valuesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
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
// The nested TransformEntity$Predicate entry brings the total to seven keys.
proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
proxies.setProxies(proxyMap);
// The recorder is constructed only after setProxies, so it sees the complete table.
recorder = new HibernateOrmRecorder(proxies);
// ConfigProvider.getConfig must return a SmallRyeConfig, or the cast throws ClassCastException.
// getConfigMapping binds HibernateOrmRuntimeConfig to the properties under the
// quarkus.hibernate-orm prefix.
runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
// Passed empty, so no integration listeners reach setupPersistenceProvider.
integrationListeners = new HashMap<>();
recorder.setupPersistenceProvider(runtimeConfig, integrationListeners);
}
     }

     public Object[] $quarkus$createArray() {
         return new Object[0];
     }
}
