/*
 * Caches sphere lookups per chunk. The first query for a chunk goes to the wrapped provider, and
 * later queries for an equal ChunkPos return the stored collection without asking the delegate
 * again.
 */
package aroma1997.world.sphere;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.math.ChunkPos;

public class BufferedSphereProvider implements ISphereInfoProvider {

	private final ISphereInfoProvider delegate;
	/**
	 * Weak keys let an entry drop once nothing else references its ChunkPos key, and a dropped
	 * chunk is simply recomputed by the delegate.
	 */
	private final Map<ChunkPos, Collection<Sphere>> buffer = new WeakHashMap<>();

	public BufferedSphereProvider(ISphereInfoProvider sphereInfoProvider) {
		this.delegate = sphereInfoProvider;
	}

	@Override
	public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
		Collection<Sphere> list = buffer.get(pos);
		if (list == null) {
			list = delegate.getInfluencedSpheres(pos);
			buffer.put(pos, list);
		}
		return list;
	}

}
