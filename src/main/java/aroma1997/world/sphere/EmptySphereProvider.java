/*
 * Reports no spheres for any chunk by returning an immutable empty list.
 */
package aroma1997.world.sphere;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.util.math.ChunkPos;

public class EmptySphereProvider implements ISphereInfoProvider {

	@Override
	public Collection<Sphere> getInfluencedSpheres(ChunkPos pos) {
		return Collections.emptyList();
	}

}
