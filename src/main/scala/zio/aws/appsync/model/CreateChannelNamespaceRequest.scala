/*
 * Holds a request to create an AppSync channel namespace as an immutable Scala value and converts
 * it to and from the AWS SDK's Java request. buildAwsValue turns the case class into the SDK
 * object and unwraps each typed primitive on the way. wrap puts an SDK object behind the ReadOnly
 * view, turning Java fields into Optional values and Scala collections. asReadOnly chains the two,
 * and ReadOnly.asEditable maps the view back to the case class.
 */
package zio.aws.appsync.model

import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import software.amazon.awssdk.services.appsync.model
import zio.prelude.data.Optional
import zio.aws.appsync.model.primitives.Namespace
import zio.aws.appsync.model.primitives.Code
import zio.aws.appsync.model.primitives.TagKey
import zio.aws.appsync.model.primitives.TagValue
import scala.jdk.CollectionConverters._
import zio.ZIO

final case class CreateChannelNamespaceRequest(
  apiId: String,
  name: Namespace,
  subscribeAuthModes: Optional[Iterable[AuthMode]] = Optional.Absent,
  publishAuthModes: Optional[Iterable[AuthMode]] = Optional.Absent,
  codeHandlers: Optional[Code] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  handlerConfigs: Optional[HandlerConfigs] = Optional.Absent
) { self =>
  /**
   * optionallyWith from BuilderOps pairs each Optional field with a builder setter, so Absent
   * fields are passed as Optional values rather than given to the setter directly.
   */
  def buildAwsValue(): model.CreateChannelNamespaceRequest = {
    import CreateChannelNamespaceRequest.zioAwsBuilderHelper.BuilderOps
    model
      .CreateChannelNamespaceRequest
      .builder()
      .apiId(apiId)
      .name(Namespace.unwrap(name))
      .optionallyWith(
        subscribeAuthModes.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.subscribeAuthModes)
      .optionallyWith(
        publishAuthModes.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.publishAuthModes)
      .optionallyWith(codeHandlers.map(value => Code.unwrap(value)))(_.codeHandlers)
      .optionallyWith(
        tags.map(value =>
          value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava
        )
      )(_.tags)
      .optionallyWith(handlerConfigs.map(value => value.buildAwsValue()))(_.handlerConfigs)
      .build()
  }
  /**
   * Builds a fresh SDK object on each call and wraps it, so the view shows the converted form.
   */
  def asReadOnly: CreateChannelNamespaceRequest.ReadOnly =
    CreateChannelNamespaceRequest.wrap(buildAwsValue())
}
object CreateChannelNamespaceRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CreateChannelNamespaceRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested AuthMode and HandlerConfigs views are turned back into editable values; the List
     * views fit the Iterable fields.
     */
    def asEditable: CreateChannelNamespaceRequest =
      CreateChannelNamespaceRequest(
        apiId,
        name,
        subscribeAuthModes.map(value => value.map(item => item.asEditable)),
        publishAuthModes.map(value => value.map(item => item.asEditable)),
        codeHandlers,
        tags,
        handlerConfigs.map(value => value.asEditable)
      )
    def apiId: String
    def name: Namespace
    def subscribeAuthModes: Optional[List[AuthMode.ReadOnly]]
    def publishAuthModes: Optional[List[AuthMode.ReadOnly]]
    def codeHandlers: Optional[Code]
    def tags: Optional[Map[TagKey, TagValue]]
    def handlerConfigs: Optional[HandlerConfigs.ReadOnly]
    /**
     * apiId and name are always present, so their getters cannot fail.
     */
    def getApiId: ZIO[Any, Nothing, String] =
      ZIO.succeed(apiId)
    def getName: ZIO[Any, Nothing, Namespace] =
      ZIO.succeed(name)
    /**
     * The optional getters fail with an AwsError that names the field when the value is Absent,
     * instead of returning an empty list.
     */
    def getSubscribeAuthModes: ZIO[Any, AwsError, List[AuthMode.ReadOnly]] =
      AwsError.unwrapOptionField("subscribeAuthModes", subscribeAuthModes)
    def getPublishAuthModes: ZIO[Any, AwsError, List[AuthMode.ReadOnly]] =
      AwsError.unwrapOptionField("publishAuthModes", publishAuthModes)
    def getCodeHandlers: ZIO[Any, AwsError, Code] =
      AwsError.unwrapOptionField("codeHandlers", codeHandlers)
    def getTags: ZIO[Any, AwsError, Map[TagKey, TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
    def getHandlerConfigs: ZIO[Any, AwsError, HandlerConfigs.ReadOnly] =
      AwsError.unwrapOptionField("handlerConfigs", handlerConfigs)
  }
  /**
   * All fields are vals, so each one is converted once when the Wrapper is built, not on every
   * read.
   */
  private final class Wrapper(impl: model.CreateChannelNamespaceRequest) extends CreateChannelNamespaceRequest.ReadOnly {
    override val apiId: String = impl.apiId()
    override val name: Namespace = Namespace.wrap(impl.name())
    override val subscribeAuthModes: Optional[List[AuthMode.ReadOnly]] =
      // A null Java list becomes Absent; a present list is copied into an immutable Scala List of
      // wrapped AuthMode values.
      zio.aws.core.internal.optionalFromNullable(impl.subscribeAuthModes())
        .map(value => value.asScala.map(item => AuthMode.wrap(item)).toList)
    override val publishAuthModes: Optional[List[AuthMode.ReadOnly]] =
      zio.aws.core.internal.optionalFromNullable(impl.publishAuthModes())
        .map(value => value.asScala.map(item => AuthMode.wrap(item)).toList)
    override val codeHandlers: Optional[Code] =
      zio.aws.core.internal.optionalFromNullable(impl.codeHandlers()).map(value => Code.wrap(value))
    /**
     * A null tag map becomes Absent; otherwise each entry is wrapped and collected into an
     * immutable Scala Map.
     */
    override val tags: Optional[Map[TagKey, TagValue]] = zio.aws.core.internal.optionalFromNullable(impl.tags())
      .map(value =>
        value
          .asScala
          .map { case (key, value) =>
            TagKey.wrap(key) -> TagValue.wrap(value)
          }
          .toMap
      )
    override val handlerConfigs: Optional[HandlerConfigs.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.handlerConfigs()).map(value => HandlerConfigs.wrap(value))
  }
  /**
   * This is the only way to build a Wrapper, because the Wrapper class is private.
   */
  def wrap(impl: model.CreateChannelNamespaceRequest): CreateChannelNamespaceRequest.ReadOnly =
    new Wrapper(impl)
}
