// Stand-in for Data of MobTools (com.mob.tools), which no registry serves. The order list uses
// it only as the type of its start and end time parameters, which are always null.
package com.mob.tools.utils;

public class Data {
}
