/*
 * Rebuilds the seven-entry proxy table, constructs a HibernateOrmRecorder from it and asks it to
 * start all persistence units. The BeanContainer it needs is read from the StartupContext under
 * proxykey180. That value must already have been put there by an earlier task, because this task
 * only reads it. deploy names the step and delegates to deploy_0, which stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

     @Override
     public void deploy(StartupContext context) {
         context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
         // The results array has length zero.
         final Object[] results = $quarkus$createArray();
         this.deploy_0(context, results);
     }

     /**
      * There is no catch block, so a ClassCastException from the lookup below or any unchecked
      * exception from the recorder leaves deploy directly.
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
BeanContainer beanContainer;
{
// The table is built anew for this recorder; its keys and proxy class names match the build and
// setup steps entry for entry.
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
// The nested TransformEntity$Predicate entry makes seven keys in all.
proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
proxies.setProxies(proxyMap);
// The recorder is constructed after setProxies, so it holds the full table before any unit starts.
recorder = new HibernateOrmRecorder(proxies);
// The key string must match the one the producing task used. The stored object must be a
// BeanContainer, otherwise the cast throws ClassCastException.
beanContainer = (BeanContainer) context.getValue("proxykey180");
// Runs last, once both the recorder and its proxy table are in place.
recorder.startAllPersistenceUnits(beanContainer);
}
     }

     public Object[] $quarkus$createArray() {
         return new Object[0];
     }
}
