package za.co.immedia.alchemy.di.interfaces;

import dagger.internal.Preconditions;

import za.co.immedia.alchemy.di.AlchemyModule;

public final class DaggerAlchemyComponent implements AlchemyComponent {

	private final AlchemyModule alchemyModule;

	private DaggerAlchemyComponent(AlchemyModule alchemyModuleParam) {
		this.alchemyModule = alchemyModuleParam;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {

		private AlchemyModule alchemyModule;

		private Builder() {
		}

		public Builder alchemyModule(AlchemyModule alchemyModuleParam) {
			this.alchemyModule = Preconditions.checkNotNull(alchemyModuleParam);
			return this;
		}

		public AlchemyComponent build() {
			Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
			return new DaggerAlchemyComponent(alchemyModule);
		}
	}
}
