/*
 * Contract for listing the spheres that may reach into a given chunk.
 */
package aroma1997.world.sphere;

import java.util.Collection;

import net.minecraft.util.math.ChunkPos;

public interface ISphereInfoProvider {

	Collection<Sphere> getInfluencedSpheres(ChunkPos pos);

}
