/*
 * Builds, on each invoke call, one of five app-wide objects, chosen by the tag given at
 * construction. Tag 0 gives the pet database, 1 a PetRepository, 2 a FileDownloader, 3 a Coil
 * memory cache, and any other tag a Coil disk cache under the app's cache directory.
 */
package unnamed;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.beldatra.petsjicwu.PetApplication;
import com.beldatra.petsjicwu.data.local.db.PetDatabase;
import com.beldatra.petsjicwu.data.repository.PetRepository;
import com.beldatra.petsjicwu.util.FileDownloader;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class AppSingletonProvider implements Function0 {
    public final int $tag;
    public final PetApplication application;

    public AppSingletonProvider(PetApplication application, int i) {
        this.$tag = i;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        int defaultFlag = this.$tag;
        PetApplication application = this.application;
        switch (defaultFlag) {
            case 0:
                return PetDatabase.Companion.getDatabase(application);
            case 1:
                // Reading application.serviceLazy here ties the repository to whatever that lazy
                // yields, and the cast requires it to be a PetDatabase.
                return new PetRepository(((PetDatabase) application.serviceLazy.getValue()).assetDao(), application);
            case 2:
                return new FileDownloader(application);
            case 3:
                // Caps the memory cache at 15 percent of available memory, as Coil measures it.
                return new MemoryCache.Builder(application).maxSizePercent(0.15).build();
            // Any tag outside 0 to 3 lands here, so an unexpected tag yields a disk cache instead
            // of an error.
            default:
                DiskCache.Builder builder2 = new DiskCache.Builder();
                File cacheDir = application.getCacheDir();
                // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB cap.
                return builder2.directory(FilesKt.c(cacheDir)).maxSizeBytes(104857600L).build();
        }
    }
}
