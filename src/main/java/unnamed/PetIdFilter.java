/*
 * Builds a predicate on PetEntity that is true when the pet's id is in idSet. Both mode branches
 * run the same test, so mode does not change the result.
 */
package unnamed;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PetIdFilter implements Function1 {
    public final int mode;
    public final Set idSet;

    public PetIdFilter(Set idSet, int mode) {
        this.mode = mode;
        this.idSet = idSet;
    }

    @Override
    public final Object invoke(Object petObject) {
        int mode = this.mode;
        Set idSet = this.idSet;
        PetEntity pet = (PetEntity) petObject;
        // A null set accepts every pet
        switch (mode) {
            case 0:
                // A null pet throws NullPointerException here, whatever idSet holds.
                pet.getClass();
                return Boolean.valueOf(idSet == null || idSet.contains(pet.getId()));
            default:
                pet.getClass();
                return Boolean.valueOf(idSet == null || idSet.contains(pet.getId()));
        }
    }
}
