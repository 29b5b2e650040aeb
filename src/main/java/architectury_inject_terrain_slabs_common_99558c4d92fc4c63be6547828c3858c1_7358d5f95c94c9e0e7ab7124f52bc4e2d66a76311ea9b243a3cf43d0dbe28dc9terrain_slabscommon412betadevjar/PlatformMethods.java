/*
 * Reports the platform target for this build, with getCurrentTarget always returning the fixed
 * string "forge".
 */
package architectury_inject_terrain_slabs_common_99558c4d92fc4c63be6547828c3858c1_7358d5f95c94c9e0e7ab7124f52bc4e2d66a76311ea9b243a3cf43d0dbe28dc9terrain_slabscommon412betadevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
