/*
 * Reports the loader target this code is built for as a fixed string, always "neoforge".
 */
package architectury_inject_terrain_slabs_common_40458af2cd714f159caeda1cbb55c90b_9ba2c54929dccc8128a59b7df172f72f95846eeaa23083a65f26441e45503f5aterrain_slabscommon350devjar;

public final class PlatformMethods {
    public static java.lang.String getCurrentTarget() {
        return "neoforge";
    }
}
