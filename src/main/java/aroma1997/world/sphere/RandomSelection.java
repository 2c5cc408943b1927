package aroma1997.world.sphere;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomSelection<T> {

	private final List<T> elements = new ArrayList<>();
	private final List<Float> weights = new ArrayList<>();
	private float totalWeight;

	public void add(T element, float weight) {
		this.elements.add(element);
		this.weights.add(weight);
		this.totalWeight += weight;
	}

	/**
	 * Picks an element with the probability weight / total weight.
	 */
	public T getRandomElement(Random random) {
		float pick = random.nextFloat() * this.totalWeight;
		for (int i = 0; i < this.elements.size(); i++) {
			pick -= this.weights.get(i);
			if (pick < 0)
				return this.elements.get(i);
		}
		// Rounding can leave a rest after the last weight; it goes to the last element.
		return this.elements.isEmpty() ? null : this.elements.get(this.elements.size() - 1);
	}

}
