/*
 * Bundles many unrelated jobs into one class, picked by the kind byte set at construction, with
 * primary and secondary holding that kind's state and each method casting them to the types it
 * expects. Kind 1 buffers a message and then checks or builds a hash-tree signature with its
 * engine. Kind 13 collects prehashed bytes, kinds 8 and 16 dispatch layout position callbacks and
 * cache key digests, and others drive a saved-state registry, a settings file, service advertising
 * or load callbacks. Calling a method on a delegate of another kind fails with a
 * ClassCastException on the first cast. The state registry needs restoreSavedState before
 * consumeRestoredState, and the byte buffers need their update calls before verify,
 * generateKeyBytes or doFinal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import app.brix.core.MoblinkSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every interface method here works only on the objects its kind placed in primary and secondary,
 * so the kind and the constructor used must match the methods called.
 */
public final class TypedDelegate implements Cancellable, Verifier, ItemProvider, Digest, FailureHandler, Transformer, ResultHandler, FetchCallback, DecodeCallbacks, ScopedInvoker {
   /**
    * Only update and updateByte branch on it directly: 1 writes into the message buffer, any other
    * value into the prehash buffer.
    */
   public final byte kind;
   /**
    * Its type depends on kind, for example the message buffer for kind 1, the settings file for
    * kind 20 or the pending node list for kind 8.
    */
   public Object primary;
   /**
    * Its type depends on kind too; some methods replace it later, such as the listener in
    * advertise, the cached AutofillManager or the scratch node array.
    */
   public Object secondary;
   /** Kind 19 (a saver made of save and restore functions): the restore function, as secondary. */
   public Object callback;

   /**
    * Allocates fresh state for the kinds listed; any other kind gets an AtomicReference and a
    * PendingGate.
    */
   public TypedDelegate(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.primary = new ValueHolder();
            this.secondary = new ValueHolder();
            return;
         case 8:
            // The pending list that dispatchPositionCallbacks sorts and drains; secondary stays
            // null until that method stores its scratch array.
            this.primary = new ObjectVector(new UiNode[16]);
            return;
         case 14:
            // Kind 14: keys in first-seen order plus a map from each key to its bucket, used by
            // bucketFor and collectTargets.
            this.primary = new ArrayList<>();
            this.secondary = new HashMap<>();
            return;
         case 15:
            this.primary = new LinkedHashMap<>();
            this.secondary = new LinkedHashMap<>();
            return;
         case 16:
            // Kind 16: the digest cache of safeKey and a pool of 10 digest holders it borrows and
            // returns.
            this.primary = new BoundedCache(1000L);
            this.secondary = Pools.create(10, new TypedFactory((byte) 13));
            return;
         case 25:
            this.primary = new SizedBuffer(128, 0);
            this.secondary = new SizedBuffer(256);
            return;
         case 28:
            this.primary = new SlotRegistry((byte) 1);
            this.secondary = new IntList(16);
            return;
         default:
            this.primary = new AtomicReference<>();
            this.secondary = new PendingGate();
            return;
      }
   }

   // Notifies position observers of an idle, attached node and then walks its children.
   public static void drainDirtyTree(UiNode node) {
      // A zero count skips this node and its whole subtree, including the flag reset and the child
      // walk.
      if (node.positionAwareCount > 0) {
         LayoutPhase phase = node.layoutDelegate.phase;
         LayoutPhase idle = LayoutPhase.Idle;
         int i = 0;
         // Observers run only for an idle node with no pending measure or layout that is active
         // and attached; the flag is still cleared and the children still walked otherwise.
         if (phase == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isAttached()) {
            ChainNode current = (ChainNode) node.nodeChain.head;
            // The head's aggregate mask says whether any node in the chain carries bit 0x100; if
            // none does, the scan is skipped.
            if ((current.aggregateKindMask & 0x100) != 0) {
               for (; current != null; current = current.next) {
                  if ((current.kindMask & 0x100) != 0) {
                     ChainNode candidate = current;
                     ObjectVector stack = null;
                     // Walks a node and its delegates depth-first with an explicit stack, created
                     // only when a delegating node has two or more matching delegates.
                     while (candidate != null) {
                        if (candidate instanceof PositionObserver) {
                           PositionObserver observer = (PositionObserver) candidate;
                           observer.onPositioned(UiUtils.requireCoordinator(observer, 256));
                        } else if ((candidate.kindMask & 0x100) != 0 && candidate instanceof DelegatingChainNode) {
                           ChainNode delegate = ((DelegatingChainNode) candidate).firstDelegate;
                           int matches = 0;
                           for (; delegate != null; delegate = delegate.next) {
                              if ((delegate.kindMask & 0x100) != 0) {
                                 // With delegates A and B both matching, A first becomes the
                                 // candidate; at B the stack is made, A and then B are pushed and
                                 // the candidate is cleared, so B is popped before A.
                                 if (++matches == 1) {
                                    candidate = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new ObjectVector(new ChainNode[16]);
                                    }
                                    if (candidate != null) {
                                       stack.add(candidate);
                                       candidate = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           // Exactly one matching delegate is followed at once without touching
                           // the stack.
                           if (matches == 1) {
                              continue;
                           }
                        }
                        // Takes the next saved node; the loop ends once this gives null.
                        candidate = UiUtils.popLast(stack);
                     }
                  }
                  // Stops the chain scan once no later node carries the bit.
                  if ((current.aggregateKindMask & 0x100) == 0) {
                     break;
                  }
               }
            }
         }
         // Cleared before the child walk so dispatchPositionCallbacks skips this node if it is
         // also queued.
         node.needsPositionDispatch = false;
         ObjectVector children = node.getChildren();
         Object[] items = children.items;
         int size = children.size;
         // Recursion goes as deep as the tree.
         for (; i < size; i++) {
            drainDirtyTree((UiNode) items[i]);
         }
      }
   }

   // Multiplies the 16-byte block in place using the precomputed table.
   public void multiplyH(byte[] block) {
      // The table in secondary is indexed by a whole unsigned byte, so it needs 256 rows of two
      // longs, the high and low halves of a 128-bit value.
      long[] entry = ((long[][]) this.secondary)[block[15] & 0xff];
      long high = entry[0];
      long low = entry[1];
      // Processes bytes from 14 down to 0: each step shifts the 128-bit value right by 8 and adds
      // the row for the next byte.
      for (int i = 14; i >= 0; i--) {
         long[] next = ((long[][]) this.secondary)[block[i] & 0xff];
         long carry = low << 56;
         low = (low >>> 8 | high << 56) ^ next[1];
         // The byte shifted out of low is folded back into high through the shifts 0, 1, 2 and 7.
         high = high >>> 8 ^ next[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
      }
      ByteUtils.putLong(0, high, block);
      ByteUtils.putLong(8, low, block);
   }

   /**
    * Fetches the manager lazily through getAutofillManager, so a context without one goes to
    * Checks.fail.
    */
   public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
      this.getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
   }

   /**
    * Attaches the registry first if needed, then keeps the stored bundle while the owner is still
    * below STARTED.
    */
   public void restoreSavedState(Bundle bundle) {
      StateRegistry registry = (StateRegistry) this.primary;
      StateOwner owner = registry.owner;
      if (!registry.attached) {
         registry.performAttach();
      }

      if (owner.getLifecycle().currentState.compareTo(LifecycleStage.STARTED) < 0) {
         if (!registry.restored) {
            // A null bundle or a missing key still marks the registry restored, with restoredState
            // left null.
            registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? BundleReader.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            registry.restored = true;
            return;
         }
         // A second restore goes here rather than replacing the earlier state.
         Checks.fail("SavedStateRegistry was already restored.");
         return;
      }
      // Reached when the owner is STARTED or later.
      StateChecks.failWith(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
   }

   /**
    * Keys not yet consumed from the restored state are carried forward, and provider output for
    * the same key overwrites them because putAll runs first.
    */
   public void saveSavedState(Bundle bundle) {
      StateRegistry registry = (StateRegistry) this.primary;
      Bundle state = UiUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
      Bundle restored = registry.restoredState;
      if (restored != null) {
         state.putAll(restored);
      }

      // The lock is held while each provider's saveState runs, so registerProvider waits until
      // they all finish.
      synchronized (registry.lock) {
         for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((StateProvider) entry.getValue()).saveState();
            state.putBundle(key, saved);
         }
      }

      // Nothing is written for an empty state, so a later restore from this bundle leaves
      // restoredState null.
      if (!state.isEmpty()) {
         bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
      }
   }

   /**
    * Replaces any earlier advertisement: the old listener is unregistered, with errors ignored,
    * before a new one is registered on the given port.
    */
   public void advertise(int port, String name) {
      NsdManager manager = (NsdManager) this.primary;
      NsdRegistrationListener previous = (NsdRegistrationListener) this.secondary;
      if (previous != null) {
         try {
            manager.unregisterService(previous);
         } catch (Throwable ignored) {
         }
      }
      this.secondary = null;
      NsdServiceInfo info = new NsdServiceInfo();
      info.setServiceName(name);
      info.setServiceType("_moblink._tcp");
      info.setPort(port);
      info.setAttribute("name", name);
      NsdRegistrationListener listener = new NsdRegistrationListener();
      // Stored before registering, so a registration that throws still leaves a listener for the
      // next call to try to unregister.
      this.secondary = listener;
      Object outcome;
      try {
         // Protocol 1 is NsdManager.PROTOCOL_DNS_SD; a failure here is only logged below, never
         // thrown.
         manager.registerService(info, 1, listener);
         outcome = UnitValue.INSTANCE;
      } catch (Throwable e) {
         outcome = new FailureResult(e);
      }
      Throwable error = ResultBox.exceptionOf(outcome);
      if (error != null) {
         Log.w("Moblink", "moblink: mDNS register threw: " + error.getMessage());
      }
   }

   /**
    * Keys are unique: a second registration under the same key throws IllegalArgumentException and
    * keeps the first provider.
    */
   public void registerProvider(String key, StateProvider provider) {
      StateRegistry registry = (StateRegistry) this.primary;
      synchronized (registry.lock) {
         if (registry.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }
         registry.providers.put(key, provider);
      }
   }

   /**
    * Allowed only while the registry still allows saving state; the recreator provider is created
    * on the first call and reused after that.
    */
   public void enableRecreation() {
      if (((StateRegistry) this.primary).allowingSaveState) {
         RecreatorProvider provider = (RecreatorProvider) this.secondary;
         this.secondary = provider == null ? new RecreatorProvider(this) : provider;
         try {
            // Passing null asks for the no-argument constructor, which recreation needs.
            AutoRecreated.class.getDeclaredConstructor((Class<?>[]) null);
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName()
                    + " must have default constructor in order to be automatically recreated", e);
         }
         RecreatorProvider current = (RecreatorProvider) this.secondary;
         if (current != null) {
            String name = AutoRecreated.class.getName();
            // Each successful call adds the class name again.
            current.classNames.add(name);
         }
         return;
      }
      Checks.fail("Can not perform this action after onSaveInstanceState");
   }

   // Writes to a temporary file, keeps the previous file as .bak, then moves the new file in place.
   public synchronized void save(Settings settings) {
      File target = (File) this.primary;
      File parentFile = target.getParentFile();
      if (parentFile != null) {
         // The result is ignored; a missing directory surfaces as an exception when the temp file
         // is opened.
         parentFile.mkdirs();
      }
      File temp = new File(target.getParent(), target.getName() + ".tmp");
      File backup = new File(target.getParent(), target.getName() + ".bak");
      try {
         FileOutputStream stream = new FileOutputStream(temp);
         try {
            byte[] bytes = ((JsonFormat) this.secondary).encode((Serializer) Settings.Companion.serializer(), settings).getBytes(TextCharsets.UTF_8);
            stream.write(bytes);
            // Forces the bytes to disk before the rename, so the swap never exposes a file whose
            // data was not yet flushed.
            stream.getFD().sync();
         } catch (Throwable t) {
            // Closes the stream with the failure attached and rethrows; the outer catch then logs
            // it.
            IoUtils.closeFinally(stream, t);
            throw t;
         }
         stream.close();
         if (target.exists()) {
            // The backup is a copy of the old target made before it is replaced, and load falls
            // back to it.
            FileUtils.copyFile(target, backup);
         }
         // renameTo returns false instead of throwing, so the copy-then-delete path covers a
         // failed rename.
         if (!temp.renameTo(target)) {
            FileUtils.copyFile(temp, target);
            temp.delete();
         }
      } catch (Exception e) {
         // Failures are logged, never thrown to the caller.
         Log.e("SettingsStore", "save failed; previous settings kept", e);
      }
   }

   @Override
   public void init(boolean forSigning, CipherParams params) {
      ((HashSignatureEngine) this.secondary).init(forSigning, params);
   }

   /**
    * The input must fill the prehash buffer exactly: with a 32-byte size, 31 bytes throw
    * IllegalStateException and 32 bytes are copied to out.
    */
   @Override
   public int doFinal(byte[] out, int offset) {
      try {
         PrehashBuffer buffer = (PrehashBuffer) this.secondary;
         byte[] data = buffer.buffer;
         int length = data.length;
         int count = buffer.count;
         if (length != count) {
            throw new IllegalStateException("Incorrect prehash size");
         }
         System.arraycopy(data, 0, out, offset, count);
         return buffer.count;
      } finally {
         // Runs on success and failure alike, so a wrong-sized input is discarded.
         this.reset();
      }
   }

   @Override
   public void updateByte(byte value) {
      try {
         switch (this.kind) {
            case 1:
               ((MessageBuffer) this.primary).write(value);
               return;
            default:
               ((PrehashBuffer) this.secondary).write(value);
               return;
         }
      } catch (Throwable t) {
         // Passes checked exceptions from the buffers on without declaring them.
         throw rethrow(t);
      }
   }

   @Override
   public void cancel() {
      // Invokes the action once: the first cancel moves the state from 0 to 1.
      if (((AtomicState) this.secondary).compareAndSet(0, 1)) {
         ((Action) this.primary).invoke();
      }
   }

   /**
    * Kind 13 returns the wrapped digest's name, captured when the delegate was built.
    */
   @Override
   public String getAlgorithmName() {
      return (String) this.primary;
   }

   /**
    * Equals the wrapped digest's size, because the buffer was allocated with it.
    */
   @Override
   public int getDigestSize() {
      return ((PrehashBuffer) this.secondary).buffer.length;
   }

   /**
    * Only the load that is still active reaches the task; a callback from a replaced load is
    * dropped.
    */
   @Override
   public void onFailure(Exception e) {
      SourceLoader loader = (SourceLoader) this.secondary;
      LoadData loadData = (LoadData) this.primary;
      LoadData active = loader.activeLoad;
      if (active != null && active == loadData) {
         DecodeTask task = loader.callback;
         AttemptKey originalKey = loader.originalKey;
         Fetcher fetcher = loadData.fetcher;
         task.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
      }
   }

   /**
    * The inner provider is always asked with null; a negative cursor means no extra items,
    * otherwise items built from the range are joined with the inner list.
    */
   @Override
   public List getItems(Integer index) {
      List items = ((ItemProvider) this.primary).getItems(null);
      ItemRange range = (ItemRange) this.secondary;
      int cursor = range.cursor;
      if (cursor < 0) {
         return items;
      }
      return Lists.concat(ItemFactory.create(range, index, cursor, range.endFor(cursor, range.bound)), items);
   }

   /**
    * When the stream captured an IOException, the decoded bitmap goes back to the recycler before
    * the exception is rethrown.
    */
   @Override
   public void onDecodeComplete(BitmapRecycler recycler, Bitmap bitmap) {
      try {
         IOException e = ((CapturingStream) this.secondary).exception;
         if (e != null) {
            if (bitmap != null) {
               recycler.put(bitmap);
            }
            throw e;
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public Object transform(Object source) {
      return ((Transcoder) this.secondary).transcode(source);
   }

   /**
    * Callbacks for a load that is no longer active are ignored.
    */
   @Override
   public void onResult(Object result) {
      SourceLoader loader = (SourceLoader) this.secondary;
      LoadData loadData = (LoadData) this.primary;
      LoadData active = loader.activeLoad;
      if (active != null && active == loadData) {
         Policy policy = loader.helper.diskCachePolicy;
         // Cacheable data is stored in the loader and the task is rescheduled with reason 2 so it
         // continues on an executor; null or uncacheable data is handed to the task at once.
         if (result != null && policy.isDataCacheable(loadData.fetcher.getDataSource())) {
            loader.pendingData = result;
            DecodeTask task = loader.callback;
            task.runReason = 2;
            EngineJob job = task.engineJob;
            (job.useAnimationPool ? job.animationExecutor : job.sourceExecutor).execute(task);
            return;
         }
         DecodeTask task = loader.callback;
         CacheKey sourceKey = loadData.sourceKey;
         Fetcher fetcher = loadData.fetcher;
         task.onDataReady(sourceKey, result, fetcher, fetcher.getDataSource(), loader.originalKey);
      }
   }

   @Override
   public boolean isReady() {
      return ((ItemProvider) this.primary).isReady();
   }

   /**
    * The buffered message is taken and the buffer reset even if toByteArray throws, so each verify
    * uses only the bytes written since the last reset.
    */
   @Override
   public boolean verify(byte[] signature) {
      HashSignatureEngine engine = (HashSignatureEngine) this.secondary;
      MessageBuffer buffer = (MessageBuffer) this.primary;
      byte[] message;
      try {
         message = buffer.toByteArray();
      } finally {
         buffer.reset();
      }
      HashSigParameters params = (HashSigParameters) engine.publicKey.parameters;
      byte[] seed = engine.publicSeed;
      byte[] root = engine.root;
      byte[] context = engine.context;
      SphincsEngine hashEngine = params.engineFactory.newEngine();
      hashEngine.initSeed(seed);
      Counter address = new Counter();
      byte trees = hashEngine.forsTrees;
      byte height = hashEngine.forsHeight;
      // Counts hash-sized blocks before the layers: per few-time tree one secret plus height path
      // nodes, one randomizer and totalHeight path nodes.
      int headerLength = (height + 1) * trees + 1 + hashEngine.totalHeight;
      byte layers = hashEngine.layers;
      int layerLength = hashEngine.layerLength;
      byte hashLength = hashEngine.hashLength;
      // With trees 14, height 12, totalHeight 63, layers 7, layerLength 35 and hashLength 16:
      // header 13*14+1+63 = 246, plus 7*35 = 245, times 16 gives 7856 bytes required.
      if ((layers * layerLength + headerLength) * hashLength != signature.length) {
         return false;
      }
      SignatureParts parts = new SignatureParts(hashLength, trees, height, layers, hashEngine.treeHeight, layerLength, signature);
      byte[] randomizer = (byte[]) parts.random;
      SignedPath[] forsParts = (SignedPath[]) parts.forsParts;
      SignedPath[] treeParts = (SignedPath[]) parts.treeParts;
      IndexedDigest digest = hashEngine.hashMessage(randomizer, seed, root, context, message);
      byte[] messageDigest = digest.digest;
      long treeIndex = digest.treeIndex;
      int leafIndex = digest.leafIndex;
      address.setType(3);
      address.setLayer(0);
      address.setTree(treeIndex);
      address.setKeyPair(leafIndex);
      // Rebuilds the few-time trees' root from the revealed secrets and paths at the address
      // picked by the message digest.
      byte[] forsRoot = new ForsTree(hashEngine).computeRoot(forsParts, messageDigest, seed, address);
      address.setType(2);
      address.setLayer(0);
      address.setTree(treeIndex);
      address.setKeyPair(leafIndex);
      MerkleLayer layer = new MerkleLayer(hashEngine, null, seed);
      Counter treeAddress = new Counter();
      SignedPath first = treeParts[0];
      treeAddress.setLayer(0);
      treeAddress.setTree(treeIndex);
      // Layer 0 turns that root into the root of tree treeIndex through leaf leafIndex.
      byte[] node = layer.rootFromSignature(leafIndex, first, forsRoot, seed, treeAddress);
      int level = 1;
      while (true) {
         SphincsEngine layerEngine = (SphincsEngine) layer.engine;
         if (level >= layerEngine.layers) {
            // The signature holds only when the top layer's root equals the public root.
            return Arrays.equals(root, node);
         }
         // The low treeHeight bits of treeIndex pick the leaf in the next layer and the remaining
         // bits the tree: with treeHeight 9 and treeIndex 4660, the leaf is 52 and the next tree
         // 9.
         int bits = layerEngine.treeHeight;
         int index = (int) ((1 << bits) - 1 & treeIndex);
         treeIndex >>>= bits;
         SignedPath part = treeParts[level];
         treeAddress.setLayer(level);
         treeAddress.setTree(treeIndex);
         node = layer.rootFromSignature(index, part, node, seed, treeAddress);
         level++;
      }
   }

   /**
    * Builds a signature over the buffered message, draining and resetting the buffer as verify
    * does, in the same byte layout verify splits.
    */
   @Override
   public byte[] generateKeyBytes() {
      HashSignatureEngine engine = (HashSignatureEngine) this.secondary;
      MessageBuffer buffer = (MessageBuffer) this.primary;
      byte[] message;
      try {
         message = buffer.toByteArray();
      } finally {
         buffer.reset();
      }
      SecureRandom random = engine.random;
      int i = 0;
      // With a random source the per-signature randomness is fresh; without one it is copied from
      // the start of the private secret value, so equal messages give equal signatures.
      if (random != null) {
         random.nextBytes(engine.optRand);
      } else {
         byte[] copy = ByteArrays.copy(engine.privateKey.secret.value);
         byte[] target = engine.optRand;
         System.arraycopy(copy, 0, target, 0, target.length);
      }
      HashSigParameters params = (HashSigParameters) engine.privateKey.parameters;
      byte[] secretSeed = engine.secretSeed;
      byte[] prfKey = engine.prfKey;
      byte[] seed = engine.publicSeed;
      byte[] root = engine.root;
      byte[] context = engine.context;
      byte[] optRand = engine.optRand;
      SphincsEngine hashEngine = params.engineFactory.newEngine();
      hashEngine.initSeed(seed);
      byte layers = hashEngine.layers;
      ForsTree fors = new ForsTree(hashEngine);
      // The randomizer becomes the first part of the output and seeds the message hash that picks
      // treeIndex, leafIndex and the digest.
      byte[] randomizer = hashEngine.messageRandom(prfKey, optRand, context, message);
      IndexedDigest digest = hashEngine.hashMessage(randomizer, seed, root, context, message);
      byte[] messageDigest = digest.digest;
      long treeIndex = digest.treeIndex;
      int leafIndex = digest.leafIndex;
      Counter forsAddress = new Counter();
      forsAddress.setType(3);
      forsAddress.setTree(treeIndex);
      forsAddress.setKeyPair(leafIndex);
      Counter leafAddress = new Counter(forsAddress);
      byte height = hashEngine.forsHeight;
      byte trees = hashEngine.forsTrees;
      // One leaf index per few-time tree, read from the message digest.
      int[] indices = ForsTree.messageToIndices(messageDigest, height, trees);
      SignedPath[] forsParts = new SignedPath[trees];
      for (; i < trees; i++) {
         int index = indices[i];
         leafAddress.setType(6);
         leafAddress.setKeyPair(forsAddress.getKeyPair());
         leafAddress.setHeight(0);
         // Tree i's leaves follow one another in one index space: with height 12, tree 2 starts at
         // 8192.
         int offset = i << height;
         leafAddress.setIndex(offset + index);
         // The chosen leaf's secret is revealed in the signature.
         byte[] secret = hashEngine.prf(leafAddress, seed, secretSeed);
         ByteUtils.markRange(leafAddress.bytes, 3, 16);
         byte[][] path = new byte[height][];
         for (int level = 0; level < height; level++) {
            // The sibling subtree's first leaf: flipping the low bit of index>>>level and shifting
            // back gives, for index 5, leaf 4 at level 0 and leaves 6 and 7 at level 1.
            int start = offset + ((index >>> level ^ 1) << level);
            byte[] node;
            if (start >>> level << level != start) {
               node = null;
            } else {
               LinkedList stack = new LinkedList<>();
               Counter nodeAddress = new Counter(leafAddress);
               // Hashes the 2^level leaves of the sibling subtree, merging the two top stack
               // entries whenever they have equal height.
               for (int j = 0; j < 1 << level; j++) {
                  nodeAddress.setType(6);
                  nodeAddress.setKeyPair(leafAddress.getKeyPair());
                  nodeAddress.setHeight(0);
                  int position = start + j;
                  nodeAddress.setIndex(position);
                  byte[] leafSecret = hashEngine.prf(nodeAddress, seed, secretSeed);
                  ByteUtils.markRange(nodeAddress.bytes, 3, 16);
                  byte[] value = hashEngine.hashOne(nodeAddress, seed, leafSecret);
                  nodeAddress.setHeight(1);
                  int nodeHeight = 1;
                  while (!stack.isEmpty() && ((Packet) stack.get(0)).height == nodeHeight) {
                     // The parent's index halves the child's: position 7 at height 0 gives 3 at
                     // height 1.
                     position--;
                     position /= 2;
                     nodeAddress.setIndex(position);
                     value = hashEngine.hashPair(seed, nodeAddress, ((Packet) stack.remove(0)).value, value);
                     nodeHeight++;
                     nodeAddress.setHeight(nodeHeight);
                  }
                  stack.add(0, new Packet(value, nodeHeight));
               }
               // After all leaves the stack holds a single entry, the subtree root; at level 0 it
               // is the single leaf's hash.
               node = ((Packet) stack.get(0)).value;
            }
            path[level] = node;
         }
         forsParts[i] = new SignedPath(secret, path);
      }
      Counter rootAddress = new Counter();
      rootAddress.setType(3);
      rootAddress.setTree(treeIndex);
      rootAddress.setKeyPair(leafIndex);
      // Recomputes the root the verifier will rebuild, so layer 0 signs exactly that value.
      byte[] forsRoot = fors.computeRoot(forsParts, messageDigest, seed, rootAddress);
      byte[] scratch = new byte[32];
      ByteUtils.markRange(scratch, 2, 16);
      Arrays.fill(scratch, 20, 32, (byte) 0);
      MerkleLayer layer = new MerkleLayer(hashEngine, secretSeed, seed);
      Counter treeAddress = new Counter();
      treeAddress.setLayer(0);
      treeAddress.setTree(treeIndex);
      SignedPath first = layer.sign(forsRoot, secretSeed, leafIndex, seed, treeAddress);
      SignedPath[] treeParts = new SignedPath[layers];
      treeParts[0] = first;
      treeAddress.setLayer(0);
      treeAddress.setTree(treeIndex);
      // Layer 0's root becomes the message signed by layer 1.
      byte[] layerRoot = layer.rootFromSignature(leafIndex, first, forsRoot, seed, treeAddress);
      for (int level = 1; level < layers; level++) {
         int bits = hashEngine.treeHeight;
         int index = (int) ((1 << bits) - 1 & treeIndex);
         treeIndex >>>= bits;
         treeAddress.setLayer(level);
         treeAddress.setTree(treeIndex);
         SignedPath part = layer.sign(layerRoot, (byte[]) layer.secretSeed, index, (byte[]) layer.publicSeed, treeAddress);
         treeParts[level] = part;
         // The top layer's root is not needed, so it is not computed.
         if (level < layers - 1) {
            layerRoot = layer.rootFromSignature(index, part, layerRoot, (byte[]) layer.publicSeed, treeAddress);
         }
      }
      byte[][] layerBytes = new byte[layers][];
      for (int level = 0; level != layers; level++) {
         SignedPath part = treeParts[level];
         layerBytes[level] = ByteArrays.concat(part.signature, ByteArrays.concatAll(part.path));
      }
      byte[] treeSignature = ByteArrays.concatAll(layerBytes);
      // Layout: randomizer, then each tree's secret and path, then every layer's signature and
      // path, matching the sizes verify checks.
      byte[][] output = new byte[trees + 2][];
      output[0] = randomizer;
      int next;
      for (int tree = 0; tree != trees; tree = next) {
         next = tree + 1;
         SignedPath part = forsParts[tree];
         output[next] = ByteArrays.concat(part.signature, ByteArrays.concatAll(part.path));
      }
      output[trees + 1] = treeSignature;
      return ByteArrays.concatAll(output);
   }

   /**
    * Lets later mark calls keep the whole current buffer; the stream's monitor guards the change.
    */
   @Override
   public void markComplete() {
      MarkableStream stream = (MarkableStream) this.primary;
      synchronized (stream) {
         stream.markLimit = stream.buffer.length;
      }
   }

   @Override
   public Object invokeWith(ScopeContext scope, Object argument) {
      return ((ScopedFunction) this.primary).invoke(scope, argument);
   }

   /**
    * Each key can be taken once: it is removed after reading and the whole state set to null when
    * the last key goes; an absent key gives null.
    */
   public Bundle consumeRestoredState(String key) {
      StateRegistry registry = (StateRegistry) this.primary;
      if (registry.restored) {
         Bundle restored = registry.restoredState;
         if (restored == null) {
            return null;
         }
         Bundle bundle = restored.containsKey(key) ? BundleReader.getBundle(key, restored) : null;
         restored.remove(key);
         if (restored.isEmpty()) {
            registry.restoredState = null;
         }
         return bundle;
      }
      // Reached before restoreSavedState has run.
      Checks.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
      return null;
   }

   /**
    * Only the count is cleared; old bytes stay in the buffer until overwritten.
    */
   @Override
   public void reset() {
      ((PrehashBuffer) this.secondary).count = 0;
   }

   // Sorts the pending nodes and dispatches position callbacks from the last one to the first.
   public void dispatchPositionCallbacks() {
      ObjectVector pending = (ObjectVector) this.primary;
      DepthComparator comparator = DepthComparator.INSTANCE;
      Object[] items = pending.items;
      int size = pending.size;
      int i = 0;
      Arrays.sort(items, 0, size, comparator);
      int count = pending.size;
      // The scratch array from the last call is reused; secondary is cleared while dispatching so
      // a nested call allocates its own instead of sharing it.
      UiNode[] nodes = (UiNode[]) this.secondary;
      if (nodes == null || nodes.length < count) {
         // At least 16 slots even for a smaller list.
         nodes = new UiNode[Math.max(16, count)];
      }
      this.secondary = null;
      for (; i < count; i++) {
         ((Object[]) nodes)[i] = pending.items[i];
      }
      // Cleared before dispatch, so nodes queued by callbacks wait for a later call.
      pending.clear();
      count--;
      for (; -1 < count; count--) {
         UiNode node = nodes[count];
         // drainDirtyTree clears the flag over a subtree, so a node already reached through a node
         // dispatched earlier is skipped.
         if (node.needsPositionDispatch) {
            drainDirtyTree(node);
         }
         // Clearing each slot keeps the reused array from holding nodes between calls.
         nodes[count] = null;
      }
      this.secondary = nodes;
   }

   /**
    * Records the key once, in first-use order, and returns the live bucket list, creating an empty
    * one on first use.
    */
   public synchronized List bucketFor(String key) {
      if (!((ArrayList) this.primary).contains(key)) {
         ((ArrayList) this.primary).add(key);
      }
      List list = (List) ((HashMap) this.secondary).get(key);
      if (list == null) {
         list = new ArrayList<>();
         ((HashMap) this.secondary).put(key, list);
      }
      return list;
   }

   @Override
   public void update(byte[] data, int offset, int length) {
      try {
         switch (this.kind) {
            case 1:
               ((MessageBuffer) this.primary).write(data, offset, length);
               return;
            default:
               ((PrehashBuffer) this.secondary).write(data, offset, length);
               return;
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public AutofillManager getAutofillManager() {
      AutofillManager manager = (AutofillManager) this.secondary;
      if (manager == null) {
         AutofillManager systemService = ((Context) this.primary).getSystemService(AutofillManager.class);
         if (systemService != null) {
            this.secondary = systemService;
            return systemService;
         }
         Checks.fail("Could not locate AutofillManager from context");
         return null;
      }
      return manager;
   }

   /**
    * Visits keys in registration order and keeps each target whose pair's source is sourceClass or
    * a supertype of it and whose target is targetClass or a subtype; duplicates are dropped.
    */
   public synchronized ArrayList collectTargets(Class sourceClass, Class targetClass) {
      ArrayList result = new ArrayList<>();
      ArrayList keys = (ArrayList) this.primary;
      int size = keys.size();
      int i = 0;
      while (i < size) {
         Object item = keys.get(i);
         i++;
         String key = (String) item;
         List entries = (List) ((HashMap) this.secondary).get(key);
         if (entries == null) {
            continue;
         }
         for (ClassPair pair : (List<ClassPair>) entries) {
            if (pair.source.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(pair.target) && !result.contains(pair.target)) {
               result.add(pair.target);
            }
         }
      }
      return result;
   }

   // Returns the cached hex digest of the key, computing it on a miss.
   public String safeKey(CacheKey key) {
      String value;
      // The cache lock is not held during hashing, so two threads may both miss and compute the
      // same digest; the second put stores an equal value.
      synchronized ((BoundedCache) this.primary) {
         value = (String) ((BoundedCache) this.primary).get(key);
      }
      if (value == null) {
         DigestHolder holder = (DigestHolder) ((ObjectPool) this.secondary).acquire();
         try {
            key.writeTo(holder.messageDigest);
            byte[] bytes = holder.messageDigest.digest();
            // The shared buffer is locked and turned whole into the string, so its length must be
            // twice the digest length: a 32-byte digest needs 64 chars.
            char[] chars = HexChars.buffer;
            synchronized (chars) {
               for (int i = 0; i < bytes.length; i++) {
                  byte current = bytes[i];
                  int position = i * 2;
                  char[] digits = HexChars.digits;
                  // Each byte gives two digits, high nibble first: 0xA7 gives digits[10] then
                  // digits[7].
                  chars[position] = digits[(current & 0xff) >>> 4];
                  chars[position + 1] = digits[current & 0xf];
               }
               value = new String(chars);
            }
         } finally {
            ((ObjectPool) this.secondary).release(holder);
         }
      }
      synchronized ((BoundedCache) this.primary) {
         ((BoundedCache) this.primary).put(key, value);
         return value;
      }
   }

   /**
    * A linear scan under the lock that returns the first provider whose key equals name, or null
    * when none does.
    */
   public StateProvider getProvider(String name) {
      StateRegistry registry = (StateRegistry) this.primary;
      synchronized (registry.lock) {
         Iterator iterator = registry.providers.entrySet().iterator();
         StateProvider provider;
         do {
            boolean hasNext = iterator.hasNext();
            provider = null;
            if (!hasNext) {
               return provider;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            StateProvider value = (StateProvider) entry.getValue();
            if (Equality.areEqual(key, name)) {
               provider = value;
            }
         } while (provider == null);
         return provider;
      }
   }

   // Reads the settings file, falling back to the .bak copy and then to defaults.
   public synchronized Object load() {
      File target = (File) this.primary;
      File backup = new File(target.getParent(), target.getName() + ".bak");
      ResultBox primaryResult;
      if (target.exists()) {
         Object value;
         try {
            JsonFormat json = (JsonFormat) this.secondary;
            String text = FileUtils.readText(target);
            // A successfully decoded value is passed through sanitized before return; any failure
            // becomes a FailureResult.
            value = ((Settings) json.decode((Serializer) Settings.Companion.serializer(), text)).sanitized();
         } catch (Throwable e) {
            value = new FailureResult(e);
         }
         primaryResult = new ResultBox(value);
      } else {
         primaryResult = null;
      }
      if (primaryResult != null) {
         Object value = primaryResult.value;
         if (!(value instanceof FailureResult)) {
            return value;
         }
      }
      // Tried when the main file is missing or fails to decode.
      if (backup.exists()) {
         Object value;
         try {
            JsonFormat json = (JsonFormat) this.secondary;
            String text = FileUtils.readText(backup);
            value = ((Settings) json.decode((Serializer) Settings.Companion.serializer(), text)).sanitized();
         } catch (Throwable e) {
            value = new FailureResult(e);
         }
         if (!(value instanceof FailureResult)) {
            Log.w("SettingsStore", "settings.json unreadable, restored from .bak");
            return value;
         }
      }
      // Defaults are built only when the main file does not exist. If it exists and neither it nor
      // .bak decodes, the FailureResult itself is returned.
      // A fresh install: the default stream profile, onboarding not done yet, and a random relay password.
      return primaryResult != null ? primaryResult.value
              : AppSettings.copy(StreamDefaults.createDefaultStream(), null, null, null, null, null, null, null, null, null, null, null,
              new MoblinkSettings(StreamDefaults.generateRandomCode(), 11), null, null, null, Boolean.FALSE, null, null, 0xFFFFF & ~0x2000 & ~0x20000);
   }

   /**
    * The flag is not read, and primary and secondary stay null.
    */
   public TypedDelegate(byte kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 13: the buffer is sized to the wrapped digest, so doFinal accepts only exactly that many
    * bytes.
    */
   public TypedDelegate(Digest digest) {
      this.kind = 13;
      this.primary = digest.getAlgorithmName();
      this.secondary = new PrehashBuffer(digest.getDigestSize());
   }

   /**
    * Kind 1: the message buffer collects update calls until verify or generateKeyBytes drains it.
    */
   public TypedDelegate(HashSignatureEngine engine) {
      this.kind = 1;
      this.primary = new MessageBuffer((byte) 7);
      this.secondary = engine;
   }

   public TypedDelegate(Object primary, byte kind) {
      this.kind = kind;
      this.primary = primary;
   }

   public TypedDelegate(Object secondary, Object primary, byte kind) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * "servicediscovery" is the Context name for NsdManager; secondary stays null until advertise
    * registers a listener.
    */
   public TypedDelegate(Context context) {
      this.kind = 3;
      Object systemService = context.getApplicationContext().getSystemService("servicediscovery");
      this.primary = (NsdManager) systemService;
   }

   public TypedDelegate(byte kind, Object primary, Object secondary, boolean flag) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      // The same object is stored in both secondary and callback.
      this.callback = secondary;
   }

   /**
    * Kind 20: load and save use this file and the JSON format built here.
    */
   public TypedDelegate(File file) {
      this.kind = 20;
      ConfiguredJson json = JsonFactory.create(new ConfigBlock((byte) 5));
      this.primary = file;
      this.secondary = json;
   }

   public TypedDelegate(InputProvider input, OutputTarget output) {
      this.kind = 22;
      this.primary = input;
      this.secondary = output;
   }

   public TypedDelegate(StateRegistry registry) {
      this.kind = 18;
      this.primary = registry;
      // The nested kind-17 delegate wraps the same registry.
      this.secondary = new TypedDelegate(registry, (byte) 17);
   }

   public TypedDelegate(ObjectPool pool) {
      this.kind = 4;
      ObjectPool copy = new SharedPool(pool);
      this.secondary = new DefaultFactory((byte) 3);
      this.primary = copy;
   }

   /**
    * Kind 9: the state starts at 0 so cancel runs the action on its first call only.
    */
   public TypedDelegate(Action action) {
      this.kind = 9;
      this.primary = action;
      this.secondary = new AtomicState(0);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked exception at the call site, so checked exceptions pass
      // without a throws clause; the return type lets callers write throw rethrow(t).
      throw (T) thrown;
   }

   // Digest's one-byte update, the same as updateByte.
   @Override
   public void update(byte value) {
      updateByte(value);
   }

   /**
    * The address of a hash call in kind 1's signature trees. The name Counter is already an
    * abstract int counter in this package, so the address is declared here under the name this
    * class uses.
    */
   static final class Counter extends TreeAddress {
      Counter() {
      }

      /**
       * Used to start leaf and node addresses from an existing address, which are then edited
       * separately.
       */
      Counter(Counter other) {
         super(other);
      }
   }

   /** The mutable holder kind 7 keeps in primary and secondary (ValueHolder in this package is abstract). */
   static final class ValueHolder {
      Object value;
   }

   /**
    * A node on the tree-hash stack of kind 1's signing: its value and height. (Packet in this
    * package is a media packet with other field names.)
    */
   static final class Packet {
      final byte[] value;
      final int height;

      Packet(byte[] value, int height) {
         this.value = value;
         this.height = height;
      }
   }
}
