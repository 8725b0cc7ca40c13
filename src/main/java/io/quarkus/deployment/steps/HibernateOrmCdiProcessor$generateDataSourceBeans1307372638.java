/*
 * Rebuilds at startup a table that maps seven entity class names to the details of their proxy
 * classes, then uses it to create the ORM recorder and publish three suppliers. deploy names the
 * step and passes an empty value array to deploy_0, which fills a HashMap with one
 * ProxyClassDetailsHolder per entity, wraps it in PreGeneratedProxies and hands that to
 * HibernateOrmRecorder. The session factory, session and stateless session suppliers, each for the
 * unit named <default>, are stored on the StartupContext under string keys so later readers of the
 * context can fetch them by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {
    public HibernateOrmCdiProcessor$generateDataSourceBeans1307372638() {
    }

    /**
     * Entry point of the StartupTask: records the build step name on the context before doing any
     * work, then delegates.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    /**
     * Each entity follows the same three steps: a sorted set holding the single interface name, a
     * holder carrying that set and the proxy class name, and a map entry keyed by the entity's
     * class name.
     */
    public void deploy_0(StartupContext startupContext, Object[] values) {
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        HashMap proxyMap = new HashMap();
        ProxyClassDetailsHolder valuesHolder = new ProxyClassDetailsHolder();
        TreeSet valuesInterfaces = new TreeSet();
        valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
        valuesHolder.setProxyInterfaces(valuesInterfaces);
        valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$UEYzlr6x");
        // Keys are distinct fully qualified names; a repeated key would replace the earlier holder
        // in the HashMap.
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
        // Nested classes are keyed by their binary name with a dollar sign, e.g.
        // TransformEntity$Predicate, and the proxy class name follows the same form.
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
        // The map is attached only after all seven entries are in, and the recorder below is
        // created from this filled PreGeneratedProxies.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // All three suppliers are requested for the same unit name, so each of the three keys
        // holds a supplier for the one <default> unit.
        startupContext.putValue("proxykey89", recorder.sessionFactorySupplier("<default>"));
        startupContext.putValue("proxykey94", recorder.sessionSupplier("<default>"));
        startupContext.putValue("proxykey96", recorder.statelessSessionSupplier("<default>"));
    }

    /**
     * Returns a zero-length array, so deploy_0 gets no prerecorded values; everything it needs is
     * built inline.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
