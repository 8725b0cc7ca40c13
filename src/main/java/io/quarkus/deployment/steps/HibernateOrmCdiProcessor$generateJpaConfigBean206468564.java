/*
 * Runs at startup to rebuild a table of seven entity class names and their proxy class details,
 * create a HibernateOrmRecorder from it and publish a JPA configuration supplier built from
 * runtime configuration. deploy sets the step name and calls deploy_0 with an empty value array;
 * deploy_0 fills a HashMap with one ProxyClassDetailsHolder per entity, wraps it in
 * PreGeneratedProxies and passes it to the recorder constructor. The recorder's jpaConfigSupplier
 * receives the configuration mapping bound under the quarkus.hibernate-orm prefix, and the result
 * is stored on the StartupContext under a string key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {
    public HibernateOrmCdiProcessor$generateJpaConfigBean206468564() {
    }

    /**
     * Records the step name on the context before any work, then runs the single deploy_0 body.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    /**
     * Seven entries are built, each with a one-element TreeSet of interface names, so every holder
     * lists exactly one proxy interface.
     */
    public void deploy_0(StartupContext startupContext, Object[] values) {
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        HashMap proxyMap = new HashMap();
        ProxyClassDetailsHolder valuesHolder = new ProxyClassDetailsHolder();
        TreeSet valuesInterfaces = new TreeSet();
        valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
        valuesHolder.setProxyInterfaces(valuesInterfaces);
        valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$UEYzlr6x");
        // The HashMap key is the entity's fully qualified name while the holder carries the proxy
        // class name; putting a key twice would keep only the last holder.
        proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", valuesHolder);
        ProxyClassDetailsHolder pipelineHolder = new ProxyClassDetailsHolder();
        TreeSet pipelineInterfaces = new TreeSet();
        pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
        pipelineHolder.setProxyInterfaces(pipelineInterfaces);
        pipelineHolder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Kq1LV3yH");
        proxyMap.put("io.debezium.platform.data.model.PipelineEntity", pipelineHolder);
        ProxyClassDetailsHolder destinationHolder = new ProxyClassDetailsHolder();
        TreeSet destinationInterfaces = new TreeSet();
        destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        destinationHolder.setProxyInterfaces(destinationInterfaces);
        destinationHolder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$OXGJxlv8");
        proxyMap.put("io.debezium.platform.data.model.DestinationEntity", destinationHolder);
        ProxyClassDetailsHolder sourceHolder = new ProxyClassDetailsHolder();
        TreeSet sourceInterfaces = new TreeSet();
        sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
        sourceHolder.setProxyInterfaces(sourceInterfaces);
        sourceHolder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$cLLJuvvz");
        proxyMap.put("io.debezium.platform.data.model.SourceEntity", sourceHolder);
        ProxyClassDetailsHolder transformHolder = new ProxyClassDetailsHolder();
        TreeSet transformInterfaces = new TreeSet();
        transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
        transformHolder.setProxyInterfaces(transformInterfaces);
        transformHolder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$tCgbPYJD");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity", transformHolder);
        ProxyClassDetailsHolder vaultHolder = new ProxyClassDetailsHolder();
        TreeSet vaultInterfaces = new TreeSet();
        vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vaultHolder.setProxyInterfaces(vaultInterfaces);
        vaultHolder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XmQy7je0");
        proxyMap.put("io.debezium.platform.data.model.VaultEntity", vaultHolder);
        ProxyClassDetailsHolder predicateHolder = new ProxyClassDetailsHolder();
        TreeSet predicateInterfaces = new TreeSet();
        predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
        predicateHolder.setProxyInterfaces(predicateInterfaces);
        predicateHolder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$eOJ3O3Ut");
        // The nested class is keyed by its binary name, TransformEntity$Predicate, and its proxy
        // class name follows the same dollar-separated form.
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
        // The map is attached only after all seven entries are in, and the recorder is then
        // constructed from this filled PreGeneratedProxies.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // Configuration is read when deploy runs: ConfigProvider.getConfig() must return a
        // SmallRyeConfig or the cast throws ClassCastException, and getConfigMapping binds
        // HibernateOrmRuntimeConfig to the properties under the quarkus.hibernate-orm prefix.
        startupContext.putValue("proxykey54", recorder.jpaConfigSupplier(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")));
    }

    /**
     * Returns a zero-length array, so deploy_0 gets no prerecorded values; everything it needs is
     * built inline or read from configuration.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
