/*
 * When Mixin offers its transformer factory, offer keeps the transformer it creates in the static
 * field through which the launcher's class loader sends every game class. Class nodes are parsed
 * from the bytes Launcher.readClass finds, with the given reader flags, and each property name
 * resolves to one key object that is reused on later lookups.
 */
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformer;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Part of the loader stand-in: the service through which Mixin reads classes and resources from
 * the class path, hands over its transformer, and keeps its global properties in a map.
 */
public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider,
    ITransformerProvider, IClassTracker, IGlobalPropertyService {
  /** Created by Mixin's transformer factory when the environment starts; every game class goes through it. */
  static IMixinTransformer transformer;

  private final Map<String, IPropertyKey> keys = new HashMap<>();
  private final Map<IPropertyKey, Object> properties = new HashMap<>();

  @Override
  public String getName() {
    return "Brimemex loader stand-in";
  }

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory) {
      transformer = ((IMixinTransformerFactory) internal).createTransformer();
    }
    super.offer(internal);
  }

  @Override
  public IClassProvider getClassProvider() {
    return this;
  }

  @Override
  public IClassBytecodeProvider getBytecodeProvider() {
    return this;
  }

  @Override
  public ITransformerProvider getTransformerProvider() {
    return this;
  }

  @Override
  public IClassTracker getClassTracker() {
    return this;
  }

  @Override
  public IMixinAuditTrail getAuditTrail() {
    return null;
  }

  @Override
  public Collection<String> getPlatformAgents() {
    return Collections.emptyList();
  }

  @Override
  public IContainerHandle getPrimaryContainer() {
    return new ContainerHandleVirtual(getName());
  }

  @Override
  public InputStream getResourceAsStream(String name) {
    return MixinService.class.getClassLoader().getResourceAsStream(name);
  }

  @Override
  public URL[] getClassPath() {
    return new URL[0];
  }

  @Override
  public Class<?> findClass(String name) throws ClassNotFoundException {
    return findClass(name, true);
  }

  @Override
  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
    return Class.forName(name, initialize, MixinService.class.getClassLoader());
  }

  @Override
  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
    return findClass(name, initialize);
  }

  @Override
  public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
    return getClassNode(name, true, 0);
  }

  @Override
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
    return getClassNode(name, runTransformers, 0);
  }

  @Override
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
    ClassNode node = new ClassNode();
    new ClassReader(Launcher.readClass(name.replace('/', '.'))).accept(node, readerFlags);
    return node;
  }

  /** No legacy transformers run beside Mixin here. */
  @Override
  public Collection<ITransformer> getTransformers() {
    return Collections.emptyList();
  }

  @Override
  public Collection<ITransformer> getDelegatedTransformers() {
    return Collections.emptyList();
  }

  @Override
  public void addTransformerExclusion(String name) {
  }

  @Override
  public void registerInvalidClass(String className) {
  }

  /** Mixin asks before it transforms; every game loader is new, so nothing is loaded too early. */
  @Override
  public boolean isClassLoaded(String className) {
    return false;
  }

  @Override
  public String getClassRestrictions(String className) {
    return "";
  }

  @Override
  public IPropertyKey resolveKey(String name) {
    return keys.computeIfAbsent(name, key -> new IPropertyKey() {});
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key) {
    return (T) properties.get(key);
  }

  @Override
  public void setProperty(IPropertyKey key, Object value) {
    properties.put(key, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key, T defaultValue) {
    return properties.containsKey(key) ? (T) properties.get(key) : defaultValue;
  }

  @Override
  public String getPropertyString(IPropertyKey key, String defaultValue) {
    Object value = properties.get(key);
    return value != null ? value.toString() : defaultValue;
  }
}
